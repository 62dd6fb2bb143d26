/*
 * Drives the rewards screens through Robolectric and checks what a staff login and a manager login
 * see on them. Each test starts from the Mine tab's reward entry. openRewards is the shared entry
 * point, and WithdrawTest reuses it: it opens the Mine tab, clicks the reward area, follows into
 * MyRewardActivity and waits for the task list to fill. row and text read list rows by position,
 * and amounts and loadMore build on them to page through the balance detail lists. Every test
 * calls StandIn.fresh() first, and the exact amounts asserted, such as 3.50 for the staff login
 * and 14.00 for the manager, rely on the data in place after that call.
 */
package com.garriren.merchant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.individual.activity.MyCodeActivity;
import com.garriren.merchant.ui.login.activity.XYActivity;
import com.garriren.merchant.ui.reward.activity.BalanceDetailsActivity;
import com.garriren.merchant.ui.reward.activity.MyRewardActivity;
import com.garriren.merchant.ui.reward.fragment.BalanseDetailsFragment;
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** M7 my rewards, M8 reward rules, M9 balance details: from the Mine tab's "我的奖励". */
@RunWith(AppTestRunner.class)
public class RewardTest {
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    /**
     * Public and static so other test classes can open the rewards screen the same way. The
     * returned activity always has at least one task row, because the wait blocks until the
     * adapter reports a non-empty count.
     */
    public static MyRewardActivity openRewards(String phone) {
        MineTab mine = MineTab.open(phone);
        mine.fragment.binding.llMyMoney.performClick();
        MyRewardActivity rewards = mine.follow();
        StandIn.waitUntil(() -> rewards.binding.recyclerView.getAdapter().getItemCount() > 0);
        MineTab.frames();
        return rewards;
    }

    /** the row at `position`, scrolled into view */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the row is scrolled to first. With no holder, reading itemView throws a
        // NullPointerException.
        list.scrollToPosition(position);
        MineTab.frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView inside the row. An id the
     * row does not contain fails with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myRewardsTaskButtonsOpenTheirScreens() {
        MyRewardActivity rewards = openRewards(StandIn.STAFF_PHONE);
        // The staff login's total is 3.50, while the manager's is 14.00 in the tests below. The
        // same figures come back, prefixed with ¥, as balances on the withdraw screen.
        assertEquals("3.50", rewards.binding.tvTotalMoney.getText().toString());
        RecyclerView list = rewards.binding.recyclerView;
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("发布逛街指南 (1/10)", text(row(list, 0), R.id.title));
        assertEquals("每发布1件商品奖励1元", text(row(list, 1), R.id.des));
        // The array order matches rows 0 to 3, so screens[i] is the activity that row i's button
        // must start.
        Class<?>[] screens = {ShoppingGuideActivity.class, CommodityActivity.class, MyCodeActivity.class, CancelCodeActivity.class};
        for (int i = 0; i < 4; i++) {
            View button = row(list, i).findViewById(R.id.tvStatus);
            assertEquals("去完成", ((TextView) button).getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            Intent next = shadowOf(rewards).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void completedTasksAndPullNewLevelsShowDone() {
        MyRewardActivity rewards = openRewards(StandIn.MANAGER_PHONE);
        assertEquals("14.00", rewards.binding.tvTotalMoney.getText().toString());
        RecyclerView list = rewards.binding.recyclerView;
        // At 20/20 row 1 is complete: its status reads 已完成 and its button is disabled. For the
        // staff login, by contrast, every row's button read 去完成.
        assertEquals("发布商品 (20/20)", text(row(list, 1), R.id.title));
        assertEquals("已完成", text(row(list, 1), R.id.tvStatus));
        assertFalse(row(list, 1).findViewById(R.id.tvStatus).isEnabled());
        // Row 2 carries a nested list of levels, llPullNewTask. The level for 5 users worth 10.00
        // is already done while overall progress is 6/10, so the row's own button still reads 去完成.
        View levels = row(list, 2).findViewById(R.id.llPullNewTask);
        assertEquals(View.VISIBLE, levels.getVisibility());
        assertNotNull(StandIn.withText(levels, "·累计拉新用户数达到5，可获得10.00元"));
        assertNotNull(StandIn.withText(levels, "已完成"));
        assertNotNull(StandIn.withText(levels, "(6/10)"));
        assertEquals("去完成", text(row(list, 2), R.id.tvStatus));
    }

    @Test
    public void rewardRulesPage() {
        MyRewardActivity rewards = openRewards(StandIn.MANAGER_PHONE);
        rewards.binding.rule.performClick();
        // peekNextStartedActivity leaves the intent in place, so StandIn.follow below can still
        // take it once the wait has seen it.
        StandIn.waitUntil(() -> shadowOf(rewards).peekNextStartedActivity() != null);
        XYActivity page = StandIn.follow(rewards);
        assertEquals("奖励规则", page.binding.tvTitle.getText().toString());
        assertEquals("http://127.0.0.1:18080/reward/rule?storeId=1", shadowOf(page.binding.webview).getLastLoadedUrl());
    }

    /**
     * Reads the num text of every row from 0 up to the adapter's count, scrolling each into view
     * through row. The list should therefore have finished loading before this is called.
     */
    private static List<String> amounts(BalanseDetailsFragment page) {
        RecyclerView list = page.binding.recyclerView;
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            amounts.add(text(row(list, i), R.id.num));
        }
        return amounts;
    }

    /** pulls the list up to load its next page and waits until the list has `rows` rows and has settled */
    private static void loadMore(BalanseDetailsFragment page, int rows) {
        StandIn.loadMore(page.binding.refreshView);
        StandIn.waitUntil(() -> {
            MineTab.frames();
            // Waiting for RefreshState.None as well as the row count keeps the next pull from
            // starting while the previous load is still finishing.
            return page.binding.refreshView.getState() == RefreshState.None
                    && page.binding.recyclerView.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void balanceDetailsAllIncomeExpensePaged() {
        MyRewardActivity rewards = openRewards(StandIn.MANAGER_PHONE);
        rewards.binding.balanceDetails.performClick();
        BalanceDetailsActivity details = StandIn.follow(rewards);
        assertEquals("14.00", details.binding.tvCurrentBalance.getText().toString());
        List<BalanseDetailsFragment> pages = new ArrayList<>();
        // The fragments are taken in the manager's list order as the three tabs: index 0 is all, 1
        // is income and 2 is expense.
        for (Object f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof BalanseDetailsFragment) {
                pages.add((BalanseDetailsFragment) f);
            }
        }
        BalanseDetailsFragment all = pages.get(0);
        // Pages hold 10 rows: the first shows 10, one pull brings 20 and the next 26, so the last
        // page carries 6 rows.
        StandIn.waitUntil(() -> all.binding.recyclerView.getAdapter().getItemCount() == 10);
        loadMore(all, 20);
        loadMore(all, 26);
        StandIn.settle(all.binding.refreshView);
        // After the 26th row no further load is expected, so autoLoadMore must report that it
        // started none.
        assertFalse(all.binding.refreshView.autoLoadMore());
        List<String> amounts = amounts(all);
        assertEquals("-4.00", amounts.get(0));
        // Index 25 is the last of the 26 rows.
        assertEquals("+10.00", amounts.get(25));
        assertEquals("拉新奖励", text(row(all.binding.recyclerView, 25), R.id.name));

        StandIn.click(details.binding.indicator, "收入");
        assertEquals(1, details.binding.viewPager.getCurrentItem());
        // The income tab pages too: one pull takes it to 20 rows, and every amount it then shows
        // must be signed +.
        loadMore(pages.get(1), 20);
        for (String amount : amounts(pages.get(1))) {
            assertTrue(amount, amount.startsWith("+"));
        }
        StandIn.click(details.binding.indicator, "支出");
        // The expense tab is read without pulling, and its six amounts must appear in exactly this
        // order.
        assertEquals(Arrays.asList("-4.00", "-6.00", "-8.00", "-5.00", "-15.00", "-10.00"), amounts(pages.get(2)));
    }
}
