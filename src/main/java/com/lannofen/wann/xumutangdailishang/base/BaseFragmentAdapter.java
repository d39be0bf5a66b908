/*
 * Feeds a ViewPager a set of fragment pages and their tab titles, kept in two parallel lists
 * indexed by page position. The constructor copies the given lists into its own. setFragments
 * swaps both lists, and getItemPosition makes the pager drop every current page so the new ones
 * show.
 */
package com.lannofen.wann.xumutangdailishang.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments with their tab titles.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles must stay the same length, because getPageTitle indexes titles with a
     * position counted from fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    /**
     * Replaces the pages: the old fragments leave the manager, so the pager creates the new ones.
     */
    public void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : this.fragments) {
            ft.remove(f);
        }
        ft.commitNowAllowingStateLoss();
        this.fragments = new ArrayList<>(fragments);
        this.titles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages
        // instead of keeping the old fragments in place.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
