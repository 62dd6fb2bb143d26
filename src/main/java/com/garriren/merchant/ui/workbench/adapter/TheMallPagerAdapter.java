/*
 * Serves pages straight from the given lists, which it holds by reference. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed, and the others stay
 * started. FragmentPagerAdapter calls getItem only for a page whose fragment is not already in the
 * FragmentManager.
 */
package com.garriren.merchant.ui.workbench.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments, one per title; the titles may be null when the pages have none.
 */
public class TheMallPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public TheMallPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or this throws IndexOutOfBoundsException.
        return titles == null ? null : titles.get(position);
    }
}
