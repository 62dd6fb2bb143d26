/*
 * A wheel picker that stops enclosing scrolling containers from taking over its drag gestures, so
 * a swipe turns the wheel instead of scrolling the page around it.
 */
package com.garriren.merchant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.contrarywind.view.WheelView

/**
 * 处理按下、移动、抬起事件时，阻止父布局拦截触摸事件
 */
class ScrollWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs) {
    /**
     * Only down, move, up and cancel reach the wheel. Any other action is reported
     * unhandled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_UP -> {}
            // Cancel skips the disallow request and goes straight to the wheel.
            MotionEvent.ACTION_CANCEL -> return super.onTouchEvent(event)
            else -> return false
        }
        //在触摸事件中,告诉父类不拦截。
        if (parent != null) {
            // This is requested again on every down, move and up, because a parent resets the
            // request when a new gesture begins.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
