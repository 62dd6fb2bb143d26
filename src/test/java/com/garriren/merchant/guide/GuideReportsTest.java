/*
 * Drives the guide list into its reports screen and checks what each day row shows: the day's
 * latest report, an image strip only when that report has images, a viewer opened with the tapped
 * image's path, and all of the day's reports behind "查看全部 >". Each test starts from
 * StandIn.fresh(). Each screen is reached with StandIn.follow on the activity that launched it, so
 * the steps must run in navigation order. The second test walks the rows from last to first, so
 * rows are bound again after scrolling and each image strip must follow its own row's data.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.PhoneViewActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.garriren.merchant.ui.workbench.activity.TipOffActivity;
import com.garriren.merchant.ui.workbench.activity.TipOffMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** W20: a guide's reports, one row per day with its latest report, all reports of a day, and a report's image. */
@RunWith(AppTestRunner.class)
public class GuideReportsTest {

    @Test
    public void reportsAndAllReportsOfADay() {
        StandIn.fresh();
        ShoppingGuideActivity list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
        // clTipOff is the reports entry inside the guide row found by its creation time, and
        // tapping it starts the screen the next line follows.
        Workbench.row(list.binding.myRecyclerView, "2024-03-01 10:00:00").findViewById(R.id.clTipOff).performClick();
        TipOffActivity reports = StandIn.follow(list);
        RecyclerView days = reports.binding.myRecyclerView;
        // Workbench.row scrolls to each row by its text, so only the count of day rows is checked,
        // not their order.
        assertEquals(2, days.getAdapter().getItemCount());
        View latest = Workbench.row(days, "更新时间：2024-05-02 18:40:00");
        assertNotNull(StandIn.withText(latest, "满减活动已经结束了。"));
        // That day's latest report has no image, so its strip is hidden rather than shown empty.
        assertEquals(View.GONE, latest.findViewById(R.id.myImageRecyclerView).getVisibility());
        View older = Workbench.row(days, "更新时间：2024-04-20 09:15:00");
        assertNotNull(StandIn.withText(older, "图片与实物不符。"));
        RecyclerView images = older.findViewById(R.id.myImageRecyclerView);
        assertEquals(View.VISIBLE, images.getVisibility());
        // Tapping the first image cell starts PhoneViewActivity with that image's path as the
        // inputCover extra, and its replace button stays hidden.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhoneViewActivity image = StandIn.follow(reports);
        assertEquals("seed/report_3a.png", image.getIntent().getStringExtra("inputCover"));
        assertEquals(View.GONE, image.binding.ivReplace.getVisibility());

        // The row is looked up again instead of reusing latest, because scrolling to the older row
        // may have rebound that view.
        StandIn.click(Workbench.row(days, "更新时间：2024-05-02 18:40:00"), "查看全部 >");
        TipOffMoreActivity all = StandIn.follow(reports);
        assertEquals("更新时间：2024-05-02 18:40:00", all.binding.tvTime.getText().toString());
        RecyclerView rows = all.binding.myRecyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        // The day has two reports, and the one matched by its type text is checked. Its second
        // image cell (position 1) must open with its own path, not the first one's.
        View first = Workbench.row(rows, "虚假宣传");
        assertNotNull(StandIn.withText(first, "到店后并没有八五折。"));
        ((RecyclerView) first.findViewById(R.id.myImageRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        PhoneViewActivity second = StandIn.follow(all);
        assertEquals("seed/report_1b.png", second.getIntent().getStringExtra("inputCover"));
    }

    @Test
    public void imagesStayOnRecycledRows() {
        StandIn.fresh();
        ShoppingGuideActivity list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
        Workbench.row(list.binding.myRecyclerView, "2024-02-10 09:30:00").findViewById(R.id.clTipOff).performClick();
        TipOffActivity reports = StandIn.follow(list);
        RecyclerView days = reports.binding.myRecyclerView;
        assertEquals(8, days.getAdapter().getItemCount());
        // days 1, 3, 5 and 7 of March carry an image, the others none
        for (int day = 8; day >= 1; day--) {
            // The label is built by putting a 0 before the day, which works only while day stays
            // below 10.
            View row = Workbench.row(days, "更新时间：2024-03-0" + day + " 08:00:00");
            // Worked through: day 7 gives 7 % 2 == 1, so VISIBLE, and day 8 gives 0, so GONE. The
            // message names the day of a failing row.
            assertEquals("day " + day, day % 2 == 1 ? View.VISIBLE : View.GONE,
                    row.findViewById(R.id.myImageRecyclerView).getVisibility());
        }
    }
}
