/*
 * Centered popup that wires four tappable views in its layout to the four callbacks of the
 * supplied listener, one callback per view.
 */
package com.garriren.merchant.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;

public class NoticeXYDialog extends CenterPopupView {

    private Context context;
    private DialogOnBackClick.OnClickDialogS4 clicks;

    public NoticeXYDialog(Context context, DialogOnBackClick.OnClickDialogS4 clicks) {
        super(context);
        this.context = context;
        this.clicks = clicks;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xy_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ys).setOnClickListener(view -> {
            clicks.goClick1();
        });
        findViewById(R.id.yh).setOnClickListener(view -> {
            clicks.goClick2();
        });
        findViewById(R.id.t1).setOnClickListener(view -> {
            clicks.goClick3();
        });
        findViewById(R.id.t2).setOnClickListener(view -> {
            clicks.goClick4();
            // Only this tap closes the popup itself, and it does so after the listener has run;
            // after the other three taps the popup stays open.
            dismiss();
        });
    }
}
