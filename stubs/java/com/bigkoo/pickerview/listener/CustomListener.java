/* Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.listener.CustomListener): gets the view
 * inflated from the picker's custom layout (TimePickerBuilder.setLayoutRes) to wire its buttons. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
