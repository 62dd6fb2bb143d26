/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a line along the bottom of the
   navigator under the current title. It moves and changes colour with the pager's scroll. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mPositionOffset;
    private float mLineLeft;
    private float mLineRight;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        float bottom = getHeight();
        // The line always sits flush with the bottom here; MagicIndicator lifts it by a settable y
        // offset.
        canvas.drawRoundRect(mLineLeft, bottom - mLineHeight, mLineRight, bottom, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (!mColors.isEmpty()) {
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        int last = mPositionDataList.size() - 1;
        // Positions outside the list are clamped to the first or last title here; MagicIndicator
        // instead imitates a title past the edge.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(last, position)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(last, position + 1)));
        float left;
        float right;
        float nextLeft;
        float nextRight;
        if (mMode == MODE_EXACTLY) {
            left = current.mLeft + (current.width() - mLineWidth) / 2;
            right = left + mLineWidth;
            nextLeft = next.mLeft + (next.width() - mLineWidth) / 2;
            nextRight = nextLeft + mLineWidth;
        } else {
            left = current.mLeft;
            right = current.mRight;
            nextLeft = next.mLeft;
            nextRight = next.mRight;
        }
        // The left end moves linearly here; MagicIndicator first passes the offset through a
        // settable start interpolator.
        mLineLeft = left + (nextLeft - left) * positionOffset;
        mLineRight = right + (nextRight - right) * mEndInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    /** The line follows onPageScrolled; the navigator sends that one for a selection at rest too. */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        // Recomputing the line here is this stub's own; MagicIndicator's version only stores the
        // list.
        onPageScrolled(mPosition, mPositionOffset, 0);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Mode 1 is refused here, while MagicIndicator accepts it as MODE_WRAP_CONTENT.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    /** Shapes how the line's right end follows the scroll. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Used in MODE_EXACTLY. */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** One colour per page, repeating; the line blends between them while scrolling. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
