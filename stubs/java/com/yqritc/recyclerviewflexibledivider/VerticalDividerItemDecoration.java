/* Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): a divider line
   right of each item of a horizontal list, down the list's height less the top and bottom margins. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private final MarginProvider mMarginProvider;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        mMarginProvider = builder.mMarginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int transX = (int) child.getTranslationX();
        int transY = (int) child.getTranslationY();
        Rect bounds = new Rect();
        bounds.top = parent.getPaddingTop() + mMarginProvider.dividerTopMargin(position, parent) + transY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom()
                - mMarginProvider.dividerBottomMargin(position, parent) + transY;
        // The divider always sits right of the item here; the real class puts it left of the item
        // in a reverse layout.
        bounds.left = child.getRight() + params.rightMargin + transX;
        bounds.right = bounds.left + getDividerSize();
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Space is always reserved right of the item here; the real class reserves it left of the
        // item in a reverse layout and reserves none when the divider is placed inside the item.
        outRect.set(0, 0, getDividerSize(), 0);
    }

    /** Top and bottom margins of the divider right of the item at position, in pixels. */
    public interface MarginProvider {
        int dividerTopMargin(int position, RecyclerView parent);

        int dividerBottomMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        private MarginProvider mMarginProvider = new MarginProvider() {
            @Override
            public int dividerTopMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerBottomMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(final int topMargin, final int bottomMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerTopMargin(int position, RecyclerView parent) {
                    return topMargin;
                }

                @Override
                public int dividerBottomMargin(int position, RecyclerView parent) {
                    return bottomMargin;
                }
            });
        }

        public Builder marginResId(int marginId) {
            return marginResId(marginId, marginId);
        }

        public Builder marginResId(int topMarginId, int bottomMarginId) {
            return margin(mResources.getDimensionPixelSize(topMarginId),
                    mResources.getDimensionPixelSize(bottomMarginId));
        }

        public Builder marginProvider(MarginProvider provider) {
            mMarginProvider = provider;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            checkBuilderParams();
            return new VerticalDividerItemDecoration(this);
        }
    }
}
