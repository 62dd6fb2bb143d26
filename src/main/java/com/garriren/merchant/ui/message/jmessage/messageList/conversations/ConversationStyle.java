/*
 * Conversation list style that adds nothing to the base Style yet; it only passes the context and
 * layout attributes up to it.
 */
package com.garriren.merchant.ui.message.jmessage.messageList.conversations;

import android.content.Context;
import android.util.AttributeSet;

import com.garriren.merchant.ui.message.jmessage.messageList.commons.Style;

/**
 * style for conversation list
 */
public class ConversationStyle extends Style {

    protected ConversationStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
