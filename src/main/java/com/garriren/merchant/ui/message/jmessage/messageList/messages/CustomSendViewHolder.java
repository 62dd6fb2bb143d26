/*
 * Binds a sent product card message into a row view. The constructor finds the date, avatar,
 * sender name, product and send button views once, and onBind fills them from a MyMessage on every
 * bind. The date label is shown only when this message is more than five minutes later than the
 * item after it in the inherited mData, found at the inherited mPosition.
 */
package com.garriren.merchant.ui.message.jmessage.messageList.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriren.merchant.R;
import com.garriren.merchant.ui.message.jmessage.MyMessage;
import com.garriren.merchant.ui.message.jmessage.messageList.commons.models.IMessage;
import com.garriren.merchant.ui.message.jmessage.messageList.view.RoundImageView;
import com.garriren.merchant.ui.message.jmessage.messageList.view.RoundTextView;
import com.garriren.merchant.utils.DateUtil;
import com.garriren.merchant.utils.GlideUtil;
import com.garriren.merchant.utils.TimeFormat;

/**
 * viewHolder for sent product card messages
 */
public class CustomSendViewHolder extends BaseMessageViewHolder<MyMessage>
        implements MsgListAdapter.DefaultMessageViewHolder {
    private TextView mDisplayNameTv;
    private RoundTextView mDateTv;
    private RoundImageView mAvatarIv;

    private ImageView custom_img;
    private TextView custom_title;
    private TextView custom_price;
    private TextView custom_send_after;

    public CustomSendViewHolder(View itemView, boolean isReceived) {
        super(itemView);
        mDateTv = (RoundTextView) itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mAvatarIv = (RoundImageView) itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        // Unlike the received holder, the name comes from the sender display name id of the send
        // layout.
        mDisplayNameTv = (TextView) itemView.findViewById(R.id.aurora_tv_msgitem_sender_display_name);

        custom_img = itemView.findViewById(R.id.custom_img);
        custom_title = itemView.findViewById(R.id.custom_title);
        custom_price = itemView.findViewById(R.id.custom_price);
        custom_send_after = itemView.findViewById(R.id.custom_send_btn);
    }

    @Override
    public void onBind(MyMessage message) {
        if (message instanceof MyMessage){
            GlideUtil.sendImage(message.getProductImg(), custom_img);
            custom_title.setText(message.getProductName());
            custom_price.setText(message.getProductPrice());
            // The sender's name and avatar are read from getFromUser, which must be non-null for
            // every bound message.
            mDisplayNameTv.setText(message.getFromUser().getDisplayName());
            GlideUtil.loadAvatar(message.getFromUser().getAvatarFilePath(), mAvatarIv);
            String timeStr = message.getTimeString();
            // Missing and empty time strings are treated alike and hide the date.
            if (timeStr == null || TextUtils.isEmpty(timeStr)) {
                mDateTv.setVisibility(View.GONE);
            } else {
                // show the time only when it is more than five minutes after the next item
                if (mPosition < mData.size() - 1) {
                    // The following item is cast to IMessage, so every entry after this one must
                    // wrap one.
                    IMessage nextMessage = (IMessage) mData.get(mPosition + 1).getItem();
                    // Both timestamps must parse with the yyyy-MM-dd HH:mm:ss pattern to give
                    // comparable millisecond values.
                    long nextTime = DateUtil.dateToStamp(nextMessage.getTimeString(), "yyyy-MM-dd HH:mm:ss");
                    long time = DateUtil.dateToStamp(timeStr, "yyyy-MM-dd HH:mm:ss");
                    // 300000 ms is five minutes. With this message at 09:30:00 and the next at
                    // 09:20:00, the gap is 600000 ms and the date is shown. At 09:27:00 the gap is
                    // 180000 ms and the date is hidden.
                    if (time - nextTime > 5 * 60 * 1000) {
                        // The formatted text comes from TimeFormat built with the holder's context
                        // and the parsed time.
                        TimeFormat mTimeFormat = new TimeFormat(mContext, time);
                        String dateST = mTimeFormat.getDetailTime();
                        mDateTv.setText(dateST);
                        mDateTv.setVisibility(View.VISIBLE);
                    } else {
                        mDateTv.setVisibility(View.GONE);
                    }
                } else {
                    mDateTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * No style values are applied to this row.
     */
    @Override
    public void applyStyle(MessageListStyle style) {

    }
}
