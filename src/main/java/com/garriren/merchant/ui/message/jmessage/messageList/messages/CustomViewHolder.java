/*
 * Binds a product card row that fills only its title and price. The constructor finds the image,
 * title and price views once, and onBind copies the message's product name and price into the two
 * text views.
 */
package com.garriren.merchant.ui.message.jmessage.messageList.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriren.merchant.R;
import com.garriren.merchant.ui.message.jmessage.MyMessage;

/**
 * viewHolder for product card messages
 */
public class CustomViewHolder extends BaseMessageViewHolder<MyMessage>
        implements MsgListAdapter.DefaultMessageViewHolder {


    private ImageView custom_img;
    private TextView custom_title;
    private TextView custom_price;

    public CustomViewHolder(View itemView, boolean isReceived) {
        super(itemView);

        custom_img = itemView.findViewById(R.id.custom_img);
        custom_title = itemView.findViewById(R.id.custom_title);
        custom_price = itemView.findViewById(R.id.custom_price);
    }

    @Override
    public void onBind(MyMessage message) {
            // Only the two text views are set here; the image view and any date or avatar are left
            // untouched on each bind.
            custom_title.setText(message.getProductName());
            custom_price.setText(message.getProductPrice());
    }

    /**
     * No style values are applied to this row.
     */
    @Override
    public void applyStyle(MessageListStyle style) {

    }
}
