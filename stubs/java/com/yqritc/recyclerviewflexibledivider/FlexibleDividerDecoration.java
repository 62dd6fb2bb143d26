/* Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): an item decoration
   that leaves room after each row (or row of a grid) but the last and fills it with a divider of one
   colour and size. Subclasses say where the divider goes. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;

    private final Paint mPaint = new Paint();
    private final int mSize;

    protected FlexibleDividerDecoration(Builder builder) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    /** Where the divider after the row at position is drawn. */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /** The room left for the divider after the row at position. */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    protected int getDividerSize() {
        return mSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastDrawnGroup = -1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int group = getGroupIndex(position, parent);
            if (group == lastDrawnGroup || isInLastGroup(position, itemCount, parent)) {
                continue;
            }
            lastDrawnGroup = group;
            c.drawRect(getDividerBound(position, parent, child), mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(v);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null
                || isInLastGroup(position, adapter.getItemCount(), parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    /** A grid's rows share one divider; in a list every item is its own group. */
    private int getGroupIndex(int position, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            return manager.getSpanSizeLookup().getSpanGroupIndex(position, manager.getSpanCount());
        }
        return position;
    }

    private boolean isInLastGroup(int position, int itemCount, RecyclerView parent) {
        return itemCount > 0 && getGroupIndex(position, parent) == getGroupIndex(itemCount - 1, parent);
    }

    public static class Builder<T extends Builder> {

        private final Context mContext;
        protected Resources mResources;
        private int mColor = Color.LTGRAY;
        private int mSize = DEFAULT_SIZE;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        /** Thickness in pixels. */
        @SuppressWarnings("unchecked")
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(mResources.getDimensionPixelSize(sizeId));
        }

        /** Called by build(). A divider here is one colour and one size, so no two settings can clash. */
        protected void checkBuilderParams() {
        }
    }
}
