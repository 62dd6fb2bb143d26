/* Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.TimePickerView): a date/time picker
 * of six WheelViews (year, month, day, hours, minutes, seconds; setType says which are shown), held
 * in a Dialog (isDialog(true)) or laid over the activity's content.
 *
 * The layout given to setLayoutRes is inflated into getDialogContainerLayout() and handed to the
 * CustomListener. Its wheels are the WheelViews with the ids year, month, day, hour, min and second
 * (looked up by name in the app's resources); a wheel the layout lacks is made here and added to the
 * ViewGroup with id timepicker, or to the end of the layout's root when there is none. Without
 * setLayoutRes the picker shows only the wheels.
 *
 * The wheels start on setDate (today by default) within setRangDate (1900-01-01 to 2100-12-31 by
 * default); the month and day wheels follow the chosen year and month. returnData() calls the
 * OnTimeSelectListener with the chosen date (seconds precision) and a null view. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds a picker of six wheels from PickerOptions and shows it either in a Dialog or over the
 * activity's content view, then hands the date on the wheels to the listener when returnData runs.
 * Unlike the library, whose default layout adds its own bar with cancel and confirm buttons, this
 * stub shows only the wheels when no layout is set. It also builds any wheel that a custom layout
 * lacks, where the library expects the layout to contain every wheel. Finally, it shows and
 * dismisses the picker without the library's slide-in and slide-out animation.
 */
public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions mOptions;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mStart;
    private final int[] mEnd;
    private Dialog mDialog;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mRootView = new FrameLayout(context);
        mContentContainer = new FrameLayout(context);
        mContentContainer.setBackgroundColor(Color.WHITE);
        mContentContainer.setClickable(true);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRootView.setOnClickListener(v -> dismiss());

        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, mContentContainer, false);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            content = column;
        }
        mContentContainer.addView(content);
        findOrMakeWheels(context, content);

        Calendar start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        Calendar end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
        mStart = fields(start);
        mEnd = fields(end);
        int[] date = fields(options.date != null ? options.date : Calendar.getInstance());
        if (compareDay(date, mStart) < 0) System.arraycopy(mStart, 0, date, 0, 3);
        if (compareDay(date, mEnd) > 0) System.arraycopy(mEnd, 0, date, 0, 3);
        if (compareDay(mEnd, mStart) < 0) System.arraycopy(mStart, 0, mEnd, 0, 3);
        setUpWheels(date);

        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            mDialog.setCancelable(true);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            mRootView.setBackgroundColor(0x60000000);
        }
    }

    // ---- public API ----

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        if (mRootView.getParent() != null) return;
        Activity activity = activityOf(mOptions.context);
        if (activity != null) {
            ViewGroup decor = activity.findViewById(android.R.id.content);
            decor.addView(mRootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.timeSelectListener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MINUTE), value(SECOND));
        mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }

    /** The Dialog holding the picker, or null when it was not built with isDialog(true). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The FrameLayout child of the picker's root that holds its layout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    // ---- wheels ----

    private void findOrMakeWheels(Context context, View content) {
        ViewGroup row = null;
        View timepicker = findByName(context, content, "timepicker");
        if (timepicker instanceof ViewGroup) {
            row = (ViewGroup) timepicker;
        }
        for (int i = 0; i < 6; i++) {
            View found = findByName(context, content, WHEEL_IDS[i]);
            if (found instanceof WheelView) {
                mWheels[i] = (WheelView) found;
                continue;
            }
            if (row == null) {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                if (content instanceof ViewGroup) {
                    ((ViewGroup) content).addView(line, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                row = line;
            }
            WheelView wheel = new WheelView(context);
            if (row instanceof LinearLayout) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else {
                row.addView(wheel);
            }
            mWheels[i] = wheel;
        }
    }

    private static View findByName(Context context, View content, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : content.findViewById(id);
    }

    private void setUpWheels(int[] date) {
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            wheel.setVisibility(mOptions.type != null && i < mOptions.type.length && mOptions.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setTextSize(mOptions.textSizeContent);
            wheel.setDividerColor(mOptions.dividerColor);
            wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
            wheel.setLabel(mOptions.labels != null && i < mOptions.labels.length ? mOptions.labels[i] : null);
            wheel.isCenterLabel(mOptions.centerLabel);
            wheel.setTextXOffset(mOptions.xOffsets != null && i < mOptions.xOffsets.length ? mOptions.xOffsets[i] : 0);
        }
        fill(YEAR, mStart[0], mEnd[0], date[0]);
        fill(MONTH, 1, 12, date[1]);
        updateMonths();
        fill(DAY, 1, 31, date[2]);
        updateDays();
        fill(HOUR, 0, 23, date[3]);
        fill(MINUTE, 0, 59, date[4]);
        fill(SECOND, 0, 59, date[5]);
        mWheels[YEAR].setOnItemSelectedListener(index -> {
            updateMonths();
            updateDays();
        });
        mWheels[MONTH].setOnItemSelectedListener(index -> updateDays());
    }

    /** Gives the wheel the values from..to and selects wanted (or the nearest of them). */
    private void fill(int wheel, int from, int to, int wanted) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        mWheels[wheel].setAdapter(new ArrayWheelAdapter<>(values));
        mWheels[wheel].setCurrentItem(Math.max(from, Math.min(to, wanted)) - from);
    }

    private int value(int wheel) {
        Object item = mWheels[wheel].getAdapter().getItem(mWheels[wheel].getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private void updateMonths() {
        int year = value(YEAR);
        int from = year == mStart[0] ? mStart[1] : 1;
        int to = year == mEnd[0] ? mEnd[1] : 12;
        fill(MONTH, from, to, value(MONTH));
    }

    private void updateDays() {
        int year = value(YEAR);
        int month = value(MONTH);
        Calendar calendar = dateOf(year, month - 1, 1);
        int from = year == mStart[0] && month == mStart[1] ? mStart[2] : 1;
        int to = year == mEnd[0] && month == mEnd[1] ? mEnd[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(DAY, from, Math.max(from, to), value(DAY));
    }

    // ---- dates ----

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** {year, month 1-12, day, hour, minute, second}. */
    private static int[] fields(Calendar calendar) {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }

    private static int compareDay(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
