/*
 * Styles a tag TextView from a label type code, setting its text, background drawable and text
 * color together for the codes "1" through "7".
 */
package com.garriren.merchant.utils;

import android.content.Context;
import android.widget.TextView;

import com.garriren.merchant.R;

public class GuideUtilsStyle {


    public static void labStyleChose(Context mContext, String type, TextView view_lab) {
        // A null type returns before the switch, which would otherwise throw on a null string.
        if(type == null){
            return;
        }
        // A code outside "1" to "7" matches no case and leaves the view's previous text and style
        // in place.
        switch (type) {
            case "2":
                view_lab.setText("新品");
                view_lab.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bad34d_coner_2));
                view_lab.setTextColor(mContext.getResources().getColor(R.color.text_color_bad34d));
                break;
            // "5" and "3" share one look and differ only in the text, chosen by the equals check
            // below.
            case "5":
            case "3":
                view_lab.setText(type.equals("5") ? "满赠" : "满减");
                view_lab.setBackground(mContext.getResources().getDrawable(R.drawable.bg_feb970_coner_2));
                view_lab.setTextColor(mContext.getResources().getColor(R.color.text_color_feb970));
                break;
            // "1" and "6" likewise share one look and differ only in text.
            case "1":
            case "6":
                view_lab.setText(type.equals("6") ? "活动" : "爆款");
                view_lab.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f54f76_coner_2_02));
                view_lab.setTextColor(mContext.getResources().getColor(R.color.text_color_f54f76));
                break;
            case "4":
                view_lab.setText("折扣");
                view_lab.setBackground(mContext.getResources().getDrawable(R.drawable.bg_7865e6_coner_2));
                view_lab.setTextColor(mContext.getResources().getColor(R.color.text_color_7865e6));
                break;
            case "7":
                // Unlike the other labels, this one uses white text.
                view_lab.setText("民豆");
                view_lab.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f54f76_coner_2));
                view_lab.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
        }
    }

}
