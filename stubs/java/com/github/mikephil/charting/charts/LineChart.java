/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): a View, usable
 * from XML, that keeps the LineData it is given and draws it in onDraw with a plain renderer: grid
 * background and borders if asked, axis lines, grid lines, y labels, x labels through the x axis'
 * value formatter, one polyline (straight or horizontal bezier) per data set in its colour with its
 * fill, circles and values, the selected entry's cross and the legend. animateX reveals the lines
 * from left to right. A tap selects the entry nearest to it and reports it to the
 * OnChartValueSelectedListener (tapping it again clears the selection). Dragging, scaling and pinch
 * zoom are kept as flags only: the stand-in always shows the whole data. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain LineChart. Unlike real MPAndroidChart, it never draws the Description it hands out.
 * Values are formatted through the left axis, and tap selection looks only at the x position of
 * the touch.
 */
public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;

    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders = false;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;

    private float mPhaseX = 1f;
    private ValueAnimator mAnimator;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    private float mDownX;
    private float mDownY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- data ----

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void animateX(int durationMillis) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPhaseX = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(animation -> {
            mPhaseX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    // ---- components and settings ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    // ---- value ranges ----

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** {min, max} of x over all data sets, with the x axis' minimum and spacing applied. */
    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getXMin());
            max = Math.max(max, set.getXMax());
        }
        min = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : min - mXAxis.getSpaceMin();
        max = max + mXAxis.getSpaceMax();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    /** {min, max} of y for the sets on this axis (all sets when none uses it), with its spacing. */
    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int pass = 0; pass < 2 && min == Float.MAX_VALUE; pass++) {
            for (ILineDataSet set : mData.getDataSets()) {
                if (set.getEntryCount() == 0) continue;
                if (pass == 0 && set.getAxisDependency() != axis.getAxisDependency()) continue;
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (max <= min) {
            max = min + 1f;
            min = min - 1f;
        }
        float range = max - min;
        // Only a custom minimum is applied here; real MPAndroidChart also honours a custom maximum
        // set with setAxisMaximum on the axis.
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range * axis.getSpaceBottom() / 100f;
        max = max + range * axis.getSpaceTop() / 100f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    /** Label positions between min and max, as AxisBase's label count and granularity ask. */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) values.add(min + step * i);
            return values;
        }
        double step = range / (count - 1);
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            step = Math.max(step, axis.getGranularity());
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double normal = step / magnitude;
        step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float maxLabelWidth(YAxis axis, float[] range) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : labelValues(axis, range[0], range[1])) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float[] x = xRange();
        float[] yLeft = yRange(mAxisLeft);
        float[] yRight = yRange(mAxisRight);

        float margin = dp(8f);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + dp(4f) : 0f;
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) + dp(8f) : 0f;
        float left = getPaddingLeft() + margin + (mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft, yLeft) + dp(4f) : 0f);
        float right = getWidth() - getPaddingRight() - margin - (mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight, yRight) + dp(4f) : 0f);
        float top = getPaddingTop() + margin + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - margin - legendHeight
                - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f);
        if (right <= left || bottom <= top) return;
        mContent.set(left, top, right, bottom);

        if (mDrawGridBackground) {
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setColor(mGridBackgroundColor);
            mFillPaint.setAlpha(255);
            canvas.drawRect(mContent, mFillPaint);
        }
        drawYAxis(canvas, mAxisLeft, yLeft, true);
        drawYAxis(canvas, mAxisRight, yRight, false);
        drawXAxis(canvas, x);
        if (mDrawBorders) {
            mAxisPaint.setColor(Color.BLACK);
            mAxisPaint.setStrokeWidth(dp(1f));
            mAxisPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mContent, mAxisPaint);
        }

        canvas.save();
        canvas.clipRect(mContent.left, 0f, mContent.left + mContent.width() * mPhaseX, getHeight());
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, x, set.getAxisDependency() == YAxis.AxisDependency.LEFT ? yLeft : yRight);
        }
        canvas.restore();
        drawHighlight(canvas, x, yLeft, yRight);
        if (mLegend.isEnabled()) drawLegend(canvas);
    }

    private float px(float value, float[] x) {
        return mContent.left + (value - x[0]) / (x[1] - x[0]) * mContent.width();
    }

    private float py(float value, float[] y) {
        return mContent.bottom - (value - y[0]) / (y[1] - y[0]) * mContent.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] y, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float lineX = leftSide ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setStrokeWidth(dp(1f));
            mAxisPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mAxisPaint);
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = leftSide ? mContent.left - dp(4f) : mContent.right + dp(4f);
        for (float v : labelValues(axis, y[0], y[1])) {
            float lineY = py(v, y);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                mAxisPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mAxisPaint);
            }
            canvas.drawText(axis.getFormattedLabel(v), textX, lineY + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] x) {
        if (!mXAxis.isEnabled()) return;
        boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = atBottom ? mContent.bottom : mContent.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setStrokeWidth(dp(1f));
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mAxisPaint);
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textY = atBottom ? mContent.bottom + dp(2f) + mTextPaint.getTextSize() : mContent.top - dp(4f);
        for (float v : labelValues(mXAxis, x[0], x[1])) {
            float lineX = px(v, x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                mAxisPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mAxisPaint);
            }
            canvas.drawText(mXAxis.getFormattedLabel(v), lineX, textY, mTextPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float[] x, float[] y) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path line = new Path();
        float firstX = px(set.getEntryForIndex(0).getX(), x);
        float prevX = firstX;
        float prevY = py(set.getEntryForIndex(0).getY(), y);
        line.moveTo(prevX, prevY);
        for (int i = 1; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float cx = px(e.getX(), x);
            float cy = py(e.getY(), y);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + cx) / 2f;
                line.cubicTo(mid, prevY, mid, cy, cx, cy);
            } else {
                line.lineTo(cx, cy);
            }
            prevX = cx;
            prevY = cy;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(firstX, mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) firstX, (int) mContent.top, (int) prevX, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mFillPaint.setStyle(Paint.Style.FILL);
                mFillPaint.setColor(set.getColor());
                // Without a fill drawable the area takes the line colour here; real MPAndroidChart
                // fills with the data set's own fill colour, which is separate from the line
                // colour.
                mFillPaint.setAlpha(85);
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mLinePaint);

        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float cx = px(e.getX(), x);
            float cy = py(e.getY(), y);
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setStyle(Paint.Style.FILL);
                mFillPaint.setColor(set.getColor());
                mFillPaint.setAlpha(255);
                // The circle and hole radii are fixed at 4 and 2 dp, whatever circle radius or
                // hole radius the data set asks for, where real MPAndroidChart draws each set at
                // its own radii.
                canvas.drawCircle(cx, cy, dp(4f), mFillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mFillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(cx, cy, dp(2f), mFillPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getColor());
                mTextPaint.setTextSize(dp(9f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Entry values are formatted with the left axis' label formatter for every set,
                // even sets on the right axis, whereas real MPAndroidChart uses each data set's
                // own value formatter and value text size.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), cx, cy - dp(6f), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, float[] x, float[] yLeft, float[] yRight) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSetCount()) return;
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? yLeft : yRight;
        float cx = px(mHighlight.getX(), x);
        float cy = py(mHighlight.getY(), y);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStrokeWidth(dp(0.5f));
        mAxisPaint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(cx, mContent.top, cx, mContent.bottom, mAxisPaint);
        canvas.drawLine(mContent.left, cy, mContent.right, cy, mAxisPaint);
    }

    private void drawLegend(Canvas canvas) {
        float size = dp(mLegend.getTextSize());
        float xPos = mContent.left;
        float yPos = getHeight() - getPaddingBottom() - dp(4f);
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mLegend.getTextColor());
        for (ILineDataSet set : mData.getDataSets()) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(3f));
            mLinePaint.setPathEffect(set.getFormLineDashEffect());
            canvas.drawLine(xPos, yPos - size / 3f, xPos + size, yPos - size / 3f, mLinePaint);
            mLinePaint.setPathEffect(null);
            xPos += size + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, xPos, yPos, mTextPaint);
            xPos += mTextPaint.measureText(label) + dp(12f);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    selectNearest(event.getX());
                    performClick();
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

    /**
     * Only the tap's x position is used: the entry whose x is nearest wins, and on a tie across
     * sets the first set found keeps it. Real MPAndroidChart also weighs the vertical distance
     * between the touch and each candidate when it chooses among data sets.
     */
    private void selectNearest(float touchX) {
        if (mContent.width() <= 0) return;
        float[] x = xRange();
        float value = x[0] + (touchX - mContent.left) / mContent.width() * (x[1] - x[0]);
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - value) < Math.abs(best.getX() - value)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || (mHighlight != null && mHighlight.getDataSetIndex() == bestSet
                && mHighlight.getX() == best.getX())) {
            mHighlight = null;
            invalidate();
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            return;
        }
        mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int min = (int) dp(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(min, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(min, heightMeasureSpec)));
    }
}
