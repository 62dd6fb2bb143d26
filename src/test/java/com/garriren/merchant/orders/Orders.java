package com.garriren.merchant.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.StandInServer;

/** Shared steps of the order tests: opening screens by their routes, finding rows, gestures, the stand-in's orders. */
final class Orders {
    private Orders() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** an order's detail, opened as the list rows open it */
    static Activity detail(String orderId, String staffId) {
        RouterHopIntentHelper.toOrderDetailsPage(app(), orderId, staffId, 0, 0);
        return StandIn.follow(app());
    }

    /** a mall order as the stand-in holds it */
    static JsonObject order(String id) {
        return find("orders", "id", id);
    }

    static JsonObject find(String table, String key, String value) {
        for (JsonElement e : StandInServer.start().table(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + key + " " + value + " in " + table);
    }

    static String str(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** the visible texts under a view, in screen order */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** the list of the page a pager shows */
    static RecyclerView page(Activity activity, int listId) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(listId);
    }

    /** scrolls the list down until a row shows `text`; returns that row */
    static View scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIn.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (StandIn.withText(list.getChildAt(c), text) != null) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    /** the order number a mall or task row shows ("订单编号SC...") */
    static String code(View row) {
        return ((TextView) row.findViewById(R.id.order_no)).getText().toString().replace("订单编号", "");
    }

    /** clicks the clickable view around the visible text (a row's button whose label is a child) */
    static void clickAround(View root, String text) {
        View view = StandIn.withText(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StandIn.idle();
    }

    /** a finger dragging the list up past its end, which pulls the next page */
    static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StandIn.idle();
        View v = (View) list.getParent();
        long down = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f, step = v.getHeight() * 0.03f;
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 20 * step, 0));
        StandIn.idle();
    }

    /** fills the courier dialog: a courier typed by hand ("自定义") and a waybill number, then 保存 */
    static void typeWaybill(View dialog, String courier, String number) {
        StandIn.click(dialog, "自定义");
        ((EditText) dialog.findViewById(R.id.et_input_express_name)).setText(courier);
        ((EditText) dialog.findViewById(R.id.et_input_express_num)).setText(number);
        StandIn.click(dialog, "保存");
    }

    /**
     * picks the days from `fromDaysAgo` to `toDaysAgo` on the calendar the revenue screen opens, taps 完成 and
     * hands the result back to the revenue screen as the system does
     */
    static void pickDays(Activity revenue, int fromDaysAgo, int toDaysAgo) {
        revenue.findViewById(R.id.iv_ri_li).performClick();
        Intent started = shadowOf(revenue).getNextStartedActivity();
        Activity calendar = StandIn.launch(started);
        DatePicker picker = calendar.findViewById(R.id.data_picker);
        calendar.findViewById(R.id.ll21).performClick();
        roll(picker, fromDaysAgo);
        calendar.findViewById(R.id.ll22).performClick();
        roll(picker, toDaysAgo);
        StandIn.click(root(calendar), "完成");
        if (!calendar.isFinishing()) {
            throw new AssertionError("the calendar stayed open: " + StandIn.toast());
        }
        shadowOf(revenue).receiveResult(started, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        StandIn.idle();
    }

    private static void roll(DatePicker picker, int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }
}
