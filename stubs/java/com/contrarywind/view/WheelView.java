/* Stand-in for WheelView 4.1 (com.contrarywind.view.WheelView): a View that draws the items of its
 * adapter as a wheel (the current item in the centre between two divider lines, the others above
 * and below it), lets the user drag it (snapping to the nearest item on release) or tap an item
 * above or below the centre, and calls the OnItemSelectedListener when the current item changes
 * that way. setCurrentItem moves it without calling the listener. XML attributes are not read. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A flat picker wheel; the real WheelView bends its items round a cylinder, shrinking and
 * squeezing those away from the centre, and on release it flings with inertia and scrolls smoothly
 * to the item. Here every item is drawn at full size, evenly spaced, and release jumps straight to
 * the nearest item.
 */
public class WheelView extends View {

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private int mDividerColor = 0xFFD5D5D5;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private float mTextSize;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisible = 7;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mTextXOffset;
    private OnItemSelectedListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mScrollOffset;
    private float mDownY;
    private float mLastY;
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 20f * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScrollOffset = 0f;
        mCurrentItem = clamp(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        mScrollOffset = 0f;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisible = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    /** In dp. */
    public void setTextSize(float size) {
        if (size > 0f) {
            mTextSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    /** Text after each item, or after the centre item only when isCenterLabel(true). */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    /** Horizontal shift of the item text, in px. */
    public void setTextXOffset(int offset) {
        mTextXOffset = offset;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) return Math.max(0, index);
        return Math.max(0, Math.min(count - 1, index));
    }

    private int wrap(int index) {
        int count = count();
        return ((index % count) + count) % count;
    }

    private String itemText(int index) {
        Object item = mAdapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (mLabel != null && !mLabel.isEmpty() && !mCenterLabel) {
            text = text + mLabel;
        }
        return text;
    }

    private float itemHeight() {
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float textWidth = 0f;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, mPaint.measureText(itemText(i)));
        }
        if (mLabel != null) textWidth += mPaint.measureText(mLabel);
        float padding = 16f * getResources().getDisplayMetrics().density;
        int width = (int) (textWidth + 2 * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + mTextXOffset;

        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0f, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
        canvas.drawLine(0f, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);

        int count = count();
        if (count == 0) return;
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float position = mCurrentItem + mScrollOffset / itemHeight;
        int half = mItemsVisible / 2 + 1;
        int first = (int) Math.floor(position) - half;
        for (int i = first; i <= first + 2 * half + 1; i++) {
            int index = i;
            if (mCyclic) {
                index = wrap(i);
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Rows sit evenly one item height apart, with no scaling by angle as in the real
            // WheelView, so the measured height is simply item height times the visible count.
            float y = centerY + (i - position) * itemHeight;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2f;
            mPaint.setColor(centre ? mTextColorCenter : mTextColorOut);
            canvas.drawText(itemText(index), centerX, y + baselineShift, mPaint);
        }
        if (mCenterLabel && mLabel != null && !mLabel.isEmpty()) {
            mPaint.setColor(mTextColorCenter);
            mPaint.setTextAlign(Paint.Align.LEFT);
            float halfWidth = mPaint.measureText(itemText(mCurrentItem)) / 2f;
            canvas.drawText(mLabel, centerX + halfWidth + 4f, centerY + baselineShift, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) return super.onTouchEvent(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (Math.abs(event.getY() - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                }
                if (!mCyclic) {
                    mScrollOffset = Math.max(-mCurrentItem * itemHeight,
                            Math.min((count - 1 - mCurrentItem) * itemHeight, mScrollOffset));
                }
                invalidate();
                return true;
            // The choice takes effect at once and the listener is called at once: no fling
            // velocity is used and no snap animation runs, unlike the real WheelView, which
            // scrolls on and then settles on the item before reporting it. A cancelled drag also
            // commits its nearest item here.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (!mMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    target = mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                } else {
                    target = mCurrentItem + Math.round(mScrollOffset / itemHeight);
                }
                target = mCyclic ? wrap(target) : clamp(target);
                mScrollOffset = 0f;
                boolean changed = target != mCurrentItem;
                mCurrentItem = target;
                invalidate();
                if (changed && mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
