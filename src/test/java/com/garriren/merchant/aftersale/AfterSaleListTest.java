/*
 * Opens the after-sale list from the two workbench tiles and checks row counts, row labels,
 * claiming and opening cases. AfterSales.listFromWorkbench logs in, builds MainActivity, taps the
 * tile and follows it to the list. AfterSales.tab reads tab 0 or 1 from the ViewPager's fragments,
 * and AfterSales.row scrolls a case into view by its after-sale number. On the data reset in setUp
 * the manager has 6 open and 8 total cases of his own, and the whole shop has 10 open.
 */
package com.garriren.merchant.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityDetailNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J8: the after-sale list from the workbench ("进行中"/"全部", mine/all) and claiming a case. */
@RunWith(AppTestRunner.class)
public class AfterSaleListTest {
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    private static int count(RecyclerView list) {
        // Counts adapter items, not bound views, so rows scrolled out of sight are included.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void myCasesFromTheWorkbenchOpenTheirDetail() {
        Activity list = AfterSales.listFromWorkbench(StandIn.MANAGER_PHONE, R.id.head_task_refund_after_sale_num);

        // mine: the manager's cases; "进行中" leaves out the closed ones (2002, 2013), both leave out Chen's
        RecyclerView ongoing = AfterSales.tab(list, 0);
        RecyclerView all = AfterSales.tab(list, 1);
        // 8 own cases minus the closed 2002 and 2013 leaves 6.
        assertEquals(6, count(ongoing));
        assertEquals(8, count(all));
        View row = AfterSales.row(ongoing, "SH202612003003");
        assertNotNull(StandIn.withText(row, "真皮手提包"));
        assertNotNull(StandIn.withText(row, "我正在跟进"));
        assertNotNull(StandIn.withText(AfterSales.row(all, "SH202612002002"), "已完成"));

        StandIn.click(row, "继续处理");
        Intent opened = shadowOf(list).peekNextStartedActivity();
        // peek leaves the intent queued, so StandIn.follow can still take it on the next line.
        assertEquals("2003", opened.getStringExtra("orderId"));
        RefundAfterSaleActivityDetailNew detail = StandIn.follow(list);
        StandIn.waitUntil(() -> "SH202612003003".equals(detail.binding.ll1Tv1.getText().toString()));
        assertEquals("ll2", AfterSales.bar(detail));
    }

    /** recreated as on a rotation, both tabs of "mine" show the same cases again */
    @Test
    public void bothTabsComeBackWhenTheListIsRecreated() {
        Activity first = AfterSales.listFromWorkbench(StandIn.MANAGER_PHONE, R.id.head_task_refund_after_sale_num);
        // A second instance is built from the first one's class and intent, so the controller that
        // recreate needs exists.
        ActivityController<? extends Activity> list = Robolectric.buildActivity(first.getClass(), first.getIntent()).setup();
        list.recreate();
        // Counts are waited for rather than asserted at once, since the recreated tabs may load
        // after recreate returns.
        StandIn.waitUntil(() -> count(AfterSales.tab(list.get(), 0)) == 6);
        StandIn.waitUntil(() -> count(AfterSales.tab(list.get(), 1)) == 8);
    }

    @Test
    public void aCaseIsClaimedFromTheAllList() {
        Activity list = AfterSales.listFromWorkbench(StandIn.MANAGER_PHONE, R.id.head_refund);
        RecyclerView ongoing = AfterSales.tab(list, 0);
        // all cases of the shop that are still open, Chen's too: his show no button
        assertEquals(10, count(ongoing));
        View others = AfterSales.row(ongoing, "SH202612010010");
        assertNotNull(StandIn.withText(others, "Chen Staff正在跟进"));
        // Another employee's row shows his name and no claim button.
        assertNull(StandIn.withText(others, "立即处理"));

        View row = AfterSales.row(ongoing, "SH202612001001");
        assertNotNull(StandIn.withText(row, "暂无人跟进"));
        StandIn.click(row, "立即处理");
        View dialog = StandIn.popup();
        assertNotNull(StandIn.withText(dialog, "是否现在处理？"));
        // "稍后处理" claims without opening: staffId becomes 1 and no activity is started.
        StandIn.click(dialog, "稍后处理");
        StandIn.waitUntil(() -> "1".equals(AfterSales.str(AfterSales.kase(2001), "staffId")) && StandIn.popup() == null);
        assertEquals("领取任务成功！", StandIn.toast());
        assertNull(shadowOf(list).peekNextStartedActivity());

        // now the manager's: the row says so and its button opens the case at once
        row = AfterSales.row(ongoing, "SH202612001001");
        assertNotNull(StandIn.withText(row, "我正在跟进"));
        StandIn.click(row, "继续处理");
        RefundAfterSaleActivityDetailNew detail = StandIn.follow(list);
        StandIn.waitUntil(() -> detail.binding.ll1Btns.getVisibility() == View.VISIBLE);
    }
}
