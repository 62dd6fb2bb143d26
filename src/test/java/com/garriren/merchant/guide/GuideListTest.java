/*
 * Checks the guide list opened from the workbench tile and the actions in each row's popup. act()
 * opens a row's popup through its 更多 icon, taps an action and confirms it. Tests then wait for the
 * toast and read the guide's status, or its absence, from the server. The badge test walks every
 * row's views and pairs each tag word with the contrast of its text against the badge fill, or
 * against white where the badge has no fill. Every ratio must be at least 3.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideReleasedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;
import java.util.TreeMap;

import com.garriren.merchant.AppTestRunner;
import standin.StandInServer;

/** W16: the shopping-guide list from the workbench tile; shelve, unshelve and delete through a row's popup. */
@RunWith(AppTestRunner.class)
public class GuideListTest {
    private StandInServer server;
    private ShoppingGuideActivity list;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
    }

    /** taps the row's 更多, then the popup's action, then 确定 in the confirmation */
    private void act(String createTime, String action) {
        // Rows are found by their creation time, so each action targets a single guide.
        Workbench.row(list.binding.myRecyclerView, createTime).findViewById(R.id.imMoer).performClick();
        // Idling lets the popup show before it is looked up.
        StandIn.idle();
        StandIn.click(StandIn.popup(), action);
        StandIn.click(StandIn.popup(), "确定");
    }

    @Test
    public void shelveAndUnshelveAGuide() {
        View shown = Workbench.row(list.binding.myRecyclerView, "2024-03-01 10:00:00");
        // The row on show carries its exposure count, 797, and its report count, 3.
        assertNotNull(StandIn.withText(shown, "797曝光"));
        assertNotNull(StandIn.withText(shown, "3举报"));
        shown.findViewById(R.id.imMoer).performClick();
        StandIn.idle();
        // a guide on show can only be taken down
        assertNull(StandIn.withText(StandIn.popup(), "上架"));
        assertNull(StandIn.withText(StandIn.popup(), "删除"));
        StandIn.click(StandIn.popup(), "下架");
        StandIn.click(StandIn.popup(), "确定");
        StandIn.waitUntil(() -> "该逛街指南下架成功！".equals(StandIn.toast()));
        // The guide on show is id 1; after it is taken down its status is 3.
        assertEquals(3, server.find("guides", "id", "1").get("status").getAsInt());

        // The 2024-01-05 guide, id 5, can be put up, and afterwards has status 4.
        act("2024-01-05 14:00:00", "上架");
        StandIn.waitUntil(() -> "该逛街指南上架成功！".equals(StandIn.toast()));
        assertEquals(4, server.find("guides", "id", "5").get("status").getAsInt());
        // the guide put up moves to the top of the list
        list.binding.myRecyclerView.scrollToPosition(0);
        StandIn.idle();
        assertNotNull(StandIn.withText(list.binding.myRecyclerView.findViewHolderForAdapterPosition(0).itemView,
                "2024-01-05 14:00:00"));
    }

    @Test
    public void deleteAGuide() {
        // Deleting the 2024-02-10 guide, id 2, removes it from the server and drops the list from
        // five rows to four.
        act("2024-02-10 09:30:00", "删除");
        StandIn.waitUntil(() -> "删除指南成功！".equals(StandIn.toast()));
        assertNull(server.find("guides", "id", "2"));
        assertEquals(4, list.binding.myRecyclerView.getAdapter().getItemCount());
        // the rows left still open, whichever row the popup was last opened on
        Workbench.row(list.binding.myRecyclerView, "2024-01-20 11:00:00").performClick();
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        // The extras writeStatus=write and id=4 show that the tap reached guide 4 and not the
        // deleted row.
        assertEquals("write", editor.getIntent().getStringExtra("writeStatus"));
        assertEquals("4", editor.getIntent().getStringExtra("id"));
    }

    /** every tag type's word reads on its badge: on the badge's fill, or on the white row where the badge is an outline */
    @Test
    public void tagWordsReadOnTheirBadges() {
        // A TreeMap keeps the words sorted, so the key set compares as one fixed string; a word
        // seen on several rows keeps the ratio from the last row.
        Map<String, Double> badges = new TreeMap<>();
        for (int i = 0; i < list.binding.myRecyclerView.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and given a pass of waitUntil before it is read,
            // since an unbound position has no holder.
            list.binding.myRecyclerView.scrollToPosition(i);
            StandIn.waitUntil(() -> true);
            collectBadges(list.binding.myRecyclerView.findViewHolderForAdapterPosition(i).itemView, badges);
        }
        // All six tag types appear across the rows.
        assertEquals("[折扣, 新品, 活动, 满减, 满赠, 爆款]", badges.keySet().toString());
        badges.forEach((word, contrast) -> assertTrue(word + " reads at " + contrast, contrast >= 3));
    }

    private static void collectBadges(View view, Map<String, Double> badges) {
        // A tvType view is a badge; a GradientDrawable with no colour set is an outline and is
        // read against the white row.
        if (view.getId() == R.id.tvType) {
            TextView badge = (TextView) view;
            GradientDrawable shape = (GradientDrawable) badge.getBackground();
            int under = shape.getColor() == null ? Color.WHITE : shape.getColor().getDefaultColor();
            badges.put(badge.getText().toString(), StandIn.contrast(badge.getCurrentTextColor(), under));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBadges(((ViewGroup) view).getChildAt(i), badges);
            }
        }
    }
}
