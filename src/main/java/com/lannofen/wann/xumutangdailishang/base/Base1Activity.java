package com.lannofen.wann.xumutangdailishang.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens (the splash screen directly, the others through BaseActivity): onCreate runs init() and then
 * setListener(), with no other styling.
 */
public abstract class Base1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setListener();
    }

    protected abstract void init();

    protected abstract void setListener();
}
