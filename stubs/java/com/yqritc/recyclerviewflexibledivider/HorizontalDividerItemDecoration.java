/* Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): a divider line
   under each row of a vertical list, across the list's width less the left and right margins. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private final MarginProvider mMarginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mMarginProvider = builder.mMarginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int transX = (int) child.getTranslationX();
        int transY = (int) child.getTranslationY();
        Rect bounds = new Rect();
        bounds.left = parent.getPaddingLeft() + mMarginProvider.dividerLeftMargin(position, parent) + transX;
        bounds.right = parent.getWidth() - parent.getPaddingRight()
                - mMarginProvider.dividerRightMargin(position, parent) + transX;
        // The divider always sits below the item here; the real class puts it above the item in a
        // reverse layout.
        bounds.top = child.getBottom() + params.bottomMargin + transY;
        bounds.bottom = bounds.top + getDividerSize();
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Space is always reserved below the item here; the real class reserves it above the item
        // in a reverse layout and reserves none when the divider is placed inside the item.
        outRect.set(0, 0, 0, getDividerSize());
    }

    /** Left and right margins of the divider under the row at position, in pixels. */
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        private MarginProvider mMarginProvider = new MarginProvider() {
            @Override
            public int dividerLeftMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerRightMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(final int leftMargin, final int rightMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }

        public Builder marginResId(int marginId) {
            return marginResId(marginId, marginId);
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            return margin(mResources.getDimensionPixelSize(leftMarginId),
                    mResources.getDimensionPixelSize(rightMarginId));
        }

        public Builder marginProvider(MarginProvider provider) {
            mMarginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            checkBuilderParams();
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
