/* Stand-in for WheelView 4.1 (com.contrarywind.listener.OnItemSelectedListener): told the new index
 * when the user scrolls or taps a WheelView to another item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
