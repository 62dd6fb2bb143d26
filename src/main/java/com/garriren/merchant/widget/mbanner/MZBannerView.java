package com.garriren.merchant.widget.mbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.widget.mbanner.holder.MZHolderCreator;
import com.garriren.merchant.widget.mbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages built by a holder creator. With more than one page it loops: the pager holds a
 * copy of the last page before the first and a copy of the first after the last, so position 1 is
 * the first page, and settling on a copy jumps to the page it copies.
 */
public class MZBannerView<T> extends RelativeLayout {

    private final ViewPager mViewPager;
    private final List<T> mDatas = new ArrayList<>();
    private MZHolderCreator<?> mHolderCreator;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE || !isLooping()) {
                    return;
                }
                int current = mViewPager.getCurrentItem();
                if (current == 0) {
                    mViewPager.setCurrentItem(mDatas.size(), false);
                } else if (current == mDatas.size() + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Shows one page per item, each made by a holder of the creator.
     */
    public <VH extends MZViewHolder> void setPages(List<T> datas, MZHolderCreator<? extends VH> creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mHolderCreator = creator;
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(isLooping() ? 1 : 0, false);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private boolean isLooping() {
        return mDatas.size() > 1;
    }

    /** the data index a pager position shows */
    private int realPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        return (position - 1 + mDatas.size()) % mDatas.size();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? mDatas.size() + 2 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder<T> holder = (MZViewHolder<T>) mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            int real = realPosition(position);
            holder.onBind(container.getContext(), real, mDatas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
