/*
 * Reusable title bar that inflates a fixed layout into itself, keeps handles to its back icon,
 * title and right-side text, and offers setters for text, colours and click callbacks. Both
 * background setters call changeBackImg, which resets the back icon and the title and right-side
 * text colours. A colour passed to setMore1 is therefore lost if a background setter runs after
 * it, so set the background first.
 */
package com.garriren.merchant.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriren.merchant.R;

public class HeaderView extends FrameLayout {

    private TextView titleView, moreView;
    private ImageView backView;
    private View topView;
    private Context context;

    public HeaderView(Context context) {
        this(context, null);
        this.context = context;
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as the parent attaches the layout's children to the frame and
        // returns this view, so the lookups below search the view itself.
        View rootView = View.inflate(context, R.layout.layout_commom_titlebar, this);
        topView = rootView.findViewById(R.id.topView);
        backView = rootView.findViewById(R.id.backView);
        titleView = rootView.findViewById(R.id.titleView);
        moreView = rootView.findViewById(R.id.moreView);
    }

    public interface GoBackClickListener {
        void goBack();
    }

    public interface MoreClickListener {
        void goMore();
    }

    /**
     * The argument is a colour resource id, not an ARGB value, and it is resolved through the
     * stored context's resources.
     */
    public void setTitleBgColor(int color) {
        topView.setBackgroundColor(context.getResources().getColor(color));
        changeBackImg();
    }

    public void setTitleBgDrawable(int drawable) {
        topView.setBackground(context.getResources().getDrawable(drawable));
        changeBackImg();
    }

    public void changeBackImg() {
        backView.setImageResource(R.mipmap.daifahuo_icon_back);
        titleView.setTextColor(getResources().getColor(R.color.color_333333));
        moreView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMore(String txt) {
        moreView.setVisibility(VISIBLE);
        moreView.setText(txt);
    }

    public void setMore1(String txt, int color) {
        moreView.setVisibility(VISIBLE);
        moreView.setText(txt);
        moreView.setTextColor(context.getResources().getColor(color));
    }

    public void setGoBackListener(GoBackClickListener goBackListener) {
        // The listener is captured by the lambda and called on each tap. A null listener fails
        // only when the icon is tapped, not when it is set.
        backView.setOnClickListener(v -> goBackListener.goBack());
    }

    public void setMoreListener(MoreClickListener moreClickListener) {
        moreView.setOnClickListener(v -> moreClickListener.goMore());
    }


}
