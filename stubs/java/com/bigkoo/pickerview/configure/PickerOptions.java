/* Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.configure.PickerOptions): the settings
 * TimePickerBuilder collects and TimePickerView reads. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    /** Wheel text size, in dp. */
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    /** Horizontal text offsets of the six wheels, in px. */
    public int[] xOffsets = new int[6];
    public boolean centerLabel = true;
    public boolean isDialog = false;
}
