/*
 * Centered popup announcing an app update: it shows the version and a list of description lines
 * from the update bean, and lets the user start the update or, when the bean's force value is 0,
 * close it. Pressing update swaps the button for a progress area and tells the listener, which can
 * then report progress back through changeBar. Closing notifies the listener before dismissing.
 */
package com.garriren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.ui.workbench.adapter.UpdateAppAdapter;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;

/**
 *
 * 更新app 描述
 *
 */

public class UpdateAPPDialog extends CenterPopupView {

    private SysUpdateBean sysbean;

    private RecyclerView list_content;

    private LinearLayout update_bar_view;

    private Button btn_update;

    private ProgressBar update_bar;

    private TextView update_number;

    private DialogOnBackClick.OnClickDialog2 clicks;


    public UpdateAPPDialog(Context context, SysUpdateBean sysbean, DialogOnBackClick.OnClickDialog2 clicks) {
        super(context);
        this.sysbean = sysbean;
        this.clicks = clicks;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_updata_app_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Force 0 shows both close views; any other value hides them with INVISIBLE, which keeps
        // their space in the layout, and the user has no close control.
        if (sysbean.getForce() == 0) {
            findViewById(R.id.v_close).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.v_close).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_close).setVisibility(View.INVISIBLE);
        }

        TextView version_name = (TextView) findViewById(R.id.version_name);

        version_name.setText("（V"+sysbean.getVersion()+"）");

        list_content = (RecyclerView) findViewById(R.id.list_content);

        UpdateAppAdapter updateAppAdapter = new UpdateAppAdapter(sysbean.getDescriptions());

        list_content.setAdapter(updateAppAdapter);

        update_bar_view = (LinearLayout) findViewById(R.id.update_bar_view);
        btn_update = (Button) findViewById(R.id.btn_update);

        // The progress area starts hidden and the button visible; the button click reverses this.
        update_bar_view.setVisibility(View.GONE);
        btn_update.setVisibility(View.VISIBLE);

        update_bar = (ProgressBar) findViewById(R.id.update_bar);
        update_number = (TextView) findViewById(R.id.update_number);

        findViewById(R.id.iv_close).setOnClickListener( (view) -> {
            clicks.goClick1();
            this.dismiss();
        });

        btn_update.setOnClickListener( (view) -> {
            update_bar_view.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.GONE);
            // The views are switched before the listener call, so progress shows as soon as
            // changeBar is used.
            clicks.goClick2();
        });


    }

    public void changeBar(int bar, String info) {
        // changeBar can be called before onCreate has found these views; the null check makes such
        // calls do nothing instead of throwing. Example: changeBar(40, "40%") sets the bar to 40
        // and the label to "40%".
        if (update_bar == null || update_number == null) return;
        update_bar.setProgress(bar);
        update_number.setText(info);
    }

}
