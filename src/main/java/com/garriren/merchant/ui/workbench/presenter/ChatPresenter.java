/*
 * Presenter that pairs the chat view with a chat model, creating the model on attach and adding no
 * requests of its own.
 */
package com.garriren.merchant.ui.workbench.presenter;

import com.garriren.merchant.base.BasePresenter;
import com.garriren.merchant.ui.workbench.model.ChatModel;
import com.garriren.merchant.ui.workbench.view.ChatView;

public class ChatPresenter extends BasePresenter<ChatView, ChatModel> {
    @Override
    public void onAttached() {
        mModel = new ChatModel();
    }
}
