/*
 * Adds nothing to ViewPager: both constructors pass straight to its own, so it works as a plain
 * ViewPager that layouts can name by this type.
 */
package com.lannofen.wann.xumutangdailishang.view.gundongtoutiao;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the user-management tabs.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
