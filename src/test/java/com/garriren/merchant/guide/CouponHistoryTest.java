/*
 * Opens the coupon verification screen from the workbench tile, follows its detail link into the
 * verification history, and checks that list page by page after StandIn.fresh() resets the state.
 * It checks every shown field of the newest entry in the top row. It then loads the next page and
 * checks that the list grows to twelve rows with the oldest entry last.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity;
import com.garriren.merchant.ui.workbench.activity.CancelCodeDetailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** W22: the store's verification history, newest first, ten at a time. */
@RunWith(AppTestRunner.class)
public class CouponHistoryTest {

    @Test
    public void historyNewestFirstInPages() {
        StandIn.fresh();
        CancelCodeActivity scanner = Workbench.openTile(StandIn.MANAGER_PHONE, "优惠券核销");
        scanner.binding.llDetail.performClick();
        CancelCodeDetailListActivity history = StandIn.follow(scanner);
        RecyclerView rows = history.binding.recyclerView;
        // Reaching ten rows means the first page has loaded; reading rows before that could find
        // an empty or partial list.
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the top and idling lets the list bind position 0, so the holder lookup
        // below returns a view and not null.
        rows.scrollToPosition(0);
        StandIn.idle();
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(StandIn.withText(newest, "店铺满50减5券"));
        assertNotNull(StandIn.withText(newest, "店铺券"));
        assertNotNull(StandIn.withText(newest, "（满50减5）"));
        assertNotNull(StandIn.withText(newest, "-¥5"));
        assertNotNull(StandIn.withText(newest, "用户：13900000013"));
        assertNotNull(StandIn.withText(newest, "核销人员：Chen Staff"));
        assertNotNull(StandIn.withText(newest, "2024-05-01 14:20:00"));

        // Triggers load-more on the refresh layout, then advances the main looper two seconds so
        // work posted with a delay can run.
        StandIn.loadMore(history.binding.smartRefresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 12 is the 10 rows of the first page plus 2 from the second.
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertNotNull(StandIn.withText(Workbench.row(rows, "2024-04-02 11:00:00"), "平台券"));
        // Position 11 is the last of 12, so the 2024-04-01 row ends the list.
        assertEquals(11, rows.getChildAdapterPosition(Workbench.row(rows, "2024-04-01 10:00:00")));
    }
}
