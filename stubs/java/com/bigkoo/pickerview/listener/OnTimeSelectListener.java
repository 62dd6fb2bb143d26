/* Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.listener.OnTimeSelectListener): gets the
 * date chosen on a TimePickerView when TimePickerView.returnData() runs. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
