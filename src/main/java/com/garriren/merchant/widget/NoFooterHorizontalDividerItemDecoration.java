/*
 * Horizontal divider decoration from the flexible-divider library. Its Builder's setters return
 * this subclass's Builder, so chained calls end in build() and produce a
 * NoFooterHorizontalDividerItemDecoration. Every margin setter goes through marginProvider, which
 * records the provider in a field and forwards it to the library builder.
 */
package com.garriren.merchant.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class NoFooterHorizontalDividerItemDecoration extends HorizontalDividerItemDecoration {
    protected NoFooterHorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }


    public static class Builder extends HorizontalDividerItemDecoration.Builder {

        private Context mContext;
        /**
         * Starts as zero margins on both sides and is replaced by every marginProvider call.
         */
        private MarginProvider mMarginProvider = new MarginProvider() {
            @Override
            public int dividerLeftMargin(int parentPosition, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerRightMargin(int parentPosition, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
            this.mContext = context;
        }


        @Override
        public Builder margin(final int leftMargin, final int rightMargin) {
            // Wraps the two values in a provider that returns them for every item position.
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int parentPosition, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int parentPosition, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }


        @Override
        public Builder marginResId(int marginId) {
            // One dimension resource supplies both the left and the right margin.
            return margin(mResources.getDimensionPixelSize(marginId), mResources.getDimensionPixelSize(marginId));
        }

        @Override
        public Builder colorResId(int colorId) {
            // The library's color() is declared to return the base Builder type, but the object is
            // this Builder, so the cast holds.
            return (Builder) color(ContextCompat.getColor(mContext, colorId));
        }

        @Override
        public Builder sizeResId(int sizeId) {
            return (Builder) size(mResources.getDimensionPixelSize(sizeId));
        }


        /**
         * Alias for marginResId with the same single id.
         */
        public Builder myMarginResId(int marginId) {
            return marginResId(marginId);
        }

        @Override
        public Builder marginProvider(MarginProvider provider) {
            this.mMarginProvider = provider;
            super.marginProvider(provider);
            return this;
        }

        @Override
        public NoFooterHorizontalDividerItemDecoration build() {
            // Library validation of the collected settings runs before construction.
            checkBuilderParams();
            return new NoFooterHorizontalDividerItemDecoration(this);
        }
    }
}
