package com.garriren.merchant.aftersale;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityDetailNew;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandInServer;

/** Shared steps of the after-sale tests: the workbench tiles, the list rows, a case's detail and its state. */
final class AfterSales {
    private AfterSales() {
    }

    /** the case as the stand-in holds it */
    static JsonObject kase(int id) {
        return StandInServer.start().find("afterSales", "id", String.valueOf(id));
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** logs in and taps a workbench tile (the "mine" or the "all" entry); returns the list screen it opens */
    static Activity listFromWorkbench(String phone, int tile) {
        StandIn.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        main.findViewById(tile).performClick();
        return StandIn.follow(main);
    }

    /** the list of one tab of the list screen: 0 "进行中", 1 "全部" */
    static RecyclerView tab(Activity list, int position) {
        View page = ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position).getView();
        return page.findViewById(R.id.recycler_view);
    }

    /** the row view of a case in a list, scrolled into place */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, String afterSaleNo) {
        List<RefundAfterSaleListBean.ListBean> data = ((com.chad.library.adapter.base.BaseQuickAdapter<RefundAfterSaleListBean.ListBean, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (afterSaleNo.equals(data.get(i).getAfterSaleNo())) {
                list.scrollToPosition(i);
                StandIn.idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + afterSaleNo + " in the list");
    }

    /** opens a case as its list row does (the row's id, orderProductId and handler) and waits for it to load */
    static RefundAfterSaleActivityDetailNew detail(int id) {
        JsonObject c = kase(id);
        RouterHopIntentHelper.toRefundAfterSaleDetailPage(RuntimeEnvironment.getApplication(), String.valueOf(id),
                str(c, "orderProductId"), str(c, "staffId"));
        RefundAfterSaleActivityDetailNew detail = StandIn.follow(RuntimeEnvironment.getApplication());
        StandIn.waitUntil(() -> detail.binding.ll1Tv1.getText().length() > 0 && detail.binding.llHistory.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** the action bar the detail shows: "ll1".."ll4", or "none" */
    static String bar(RefundAfterSaleActivityDetailNew detail) {
        View[] bars = {detail.binding.ll1Btns, detail.binding.ll2Btns, detail.binding.ll3Btns, detail.binding.ll4Btns};
        String shown = "none";
        for (int i = 0; i < bars.length; i++) {
            if (bars[i].getVisibility() == View.VISIBLE) {
                shown = shown.equals("none") ? "ll" + (i + 1) : shown + "+ll" + (i + 1);
            }
        }
        return shown;
    }

    /** the bar and whether the arbitration button is in it, e.g. "ll3+arbitration" */
    static String actions(RefundAfterSaleActivityDetailNew detail) {
        String bar = bar(detail);
        return bar.equals("ll3") && detail.binding.ll3Btns1.getVisibility() == View.VISIBLE ? bar + "+arbitration" : bar;
    }

    /** the top history event of the case on the server */
    static String lastEvent(int id) {
        return kase(id).getAsJsonArray("history").get(0).getAsJsonObject().get("eventName").getAsString();
    }
}
