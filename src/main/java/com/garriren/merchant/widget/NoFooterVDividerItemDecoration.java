/*
 * Vertical divider decoration from the flexible-divider library, built like the horizontal variant
 * but with top and bottom margins. Its Builder overrides return this Builder type, so chains end
 * in build() and give a NoFooterVDividerItemDecoration. Every margin setter funnels into
 * marginProvider, which keeps the provider in a field and passes it to the library builder.
 */
package com.garriren.merchant.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class NoFooterVDividerItemDecoration extends VerticalDividerItemDecoration {

    protected NoFooterVDividerItemDecoration(Builder builder) {
        super(builder);
    }

    public static class Builder extends VerticalDividerItemDecoration.Builder {

        private Context mContext;
        /**
         * Zero top and bottom margins until a marginProvider call replaces it.
         */
        private MarginProvider mMarginProvider = new MarginProvider() {
            @Override
            public int dividerTopMargin(int parentPosition, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerBottomMargin(int parentPosition, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
            this.mContext = context;
        }


        @Override
        public Builder margin(final int topMargin, final int bottomMargin) {
            // Both margins are fixed, so each divider gets the same top and bottom inset whatever
            // its position.
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerTopMargin(int parentPosition, RecyclerView parent) {
                    return topMargin;
                }

                @Override
                public int dividerBottomMargin(int parentPosition, RecyclerView parent) {
                    return bottomMargin;
                }
            });
        }


        @Override
        public Builder marginResId(int marginId) {
            // The single id is read once per side, giving equal top and bottom margins.
            return margin(mResources.getDimensionPixelSize(marginId), mResources.getDimensionPixelSize(marginId));
        }


        @Override
        public Builder marginResId(int topMarginId, int bottomMarginId) {
            // Each id is converted to pixels on its own: ids of 4dp and 8dp on a 2x screen give
            // margins of 8 and 16.
            return margin(mResources.getDimensionPixelSize(topMarginId), mResources.getDimensionPixelSize(bottomMarginId));
        }

        @Override
        public Builder colorResId(int colorId) {
            // Resolved through the stored context; the cast works because color() returns this
            // same Builder object.
            return (Builder) color(ContextCompat.getColor(mContext, colorId));
        }

        @Override
        public Builder sizeResId(int sizeId) {
            return (Builder) size(mResources.getDimensionPixelSize(sizeId));
        }


        public Builder myMarginResId(int marginId) {
            // Uses the two-id overload with one id for both ends, which gives the same result as
            // marginResId(marginId).
            return marginResId(marginId, marginId);
        }

        @Override
        public Builder marginProvider(MarginProvider provider) {
            this.mMarginProvider = provider;
            super.marginProvider(provider);
            return this;
        }

        @Override
        public NoFooterVDividerItemDecoration build() {
            // The library checks the settings before the decoration is constructed.
            checkBuilderParams();
            return new NoFooterVDividerItemDecoration(this);
        }
    }
}
