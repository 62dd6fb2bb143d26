package com.garriren.merchant.guide;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.staff.activity.AccessStatisticsActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.List;

/** W19: a guide's exposure / browse statistics, first for the last seven days, then for a range chosen on the picker. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideStatisticsTest {

    /** taps the date field, turns the picker's year, month and day wheels to the items given, then 完成 */
    private static void choose(TextView field, int year, int month, int day) {
        field.performClick();
        StandIn.idle();
        List<WheelView> wheels = Workbench.wheels(StandIn.popup());
        Workbench.turnTo(wheels.get(0), year);
        Workbench.turnTo(wheels.get(1), month);
        Workbench.turnTo(wheels.get(2), day);
        StandIn.click(StandIn.popup(), "完成");
    }

    @Test
    public void statisticsForAChosenRange() {
        StandIn.fresh();
        ShoppingGuideActivity list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
        Workbench.row(list.binding.myRecyclerView, "2024-03-01 10:00:00").findViewById(R.id.clExposure).performClick();
        AccessStatisticsActivity stats = StandIn.follow(list);
        assertEquals("797", stats.binding.tvExposureNum.getText().toString());
        assertEquals("283", stats.binding.tvBrowseNum.getText().toString());
        assertEquals(LocalDate.now().minusDays(6).toString(), stats.binding.startTime.getHint().toString());
        assertEquals(LocalDate.now().toString(), stats.binding.endTime.getHint().toString());
        assertEquals(7, stats.binding.chart.getData().getDataSetByIndex(0).getEntryCount());

        // the picker starts at the guide's creation day, 2024-03-01: from its first day to its fourth
        choose(stats.binding.startTime, 0, 0, 0);
        choose(stats.binding.endTime, 0, 0, 3);
        assertEquals("2024-03-01", stats.binding.startTime.getText().toString());
        assertEquals("2024-03-04", stats.binding.endTime.getText().toString());
        // an end that is not after the start is refused
        choose(stats.binding.endTime, 0, 0, 0);
        assertEquals("请选择时间大于开始时间", StandIn.toast());
        assertEquals("2024-03-04", stats.binding.endTime.getText().toString());
        // the refused end is not kept: a start before the shown end is still taken, then set back
        choose(stats.binding.startTime, 0, 0, 1);
        assertEquals("2024-03-02", stats.binding.startTime.getText().toString());
        choose(stats.binding.startTime, 0, 0, 0);
        assertEquals("2024-03-01", stats.binding.startTime.getText().toString());

        stats.binding.search.performClick();
        StandIn.waitUntil(() -> stats.binding.chart.getData().getDataSetByIndex(0).getEntryCount() == 4);
        assertEquals("2024-03-01", stats.binding.time.getText().toString());
        assertEquals("浏览：15", stats.binding.lookNum.getText().toString());
        assertEquals("曝光：40", stats.binding.puguang.getText().toString());
        // a tap on the chart's last day shows that day's counts
        tap(stats.binding.chart, stats.binding.chart.getWidth() - 2f);
        assertEquals("2024-03-04", stats.binding.time.getText().toString());
        assertEquals("浏览：9", stats.binding.lookNum.getText().toString());
        assertEquals("曝光：22", stats.binding.puguang.getText().toString());
    }

    /** taps the chart at x once it is on the display (the stand-in chart places its points when drawn) */
    private static void tap(LineChart chart, float x) {
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.idle();
    }
}
