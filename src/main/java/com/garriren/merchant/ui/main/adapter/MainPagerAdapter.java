package com.garriren.merchant.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garriren.merchant.ui.workbench.adapter.TheMallPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments, titled by the titles of the same index: the pager adapter of the other screens,
 * with its callers' order of arguments.
 */
public class MainPagerAdapter extends TheMallPagerAdapter {

    public MainPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, fragments, titles);
    }
}
