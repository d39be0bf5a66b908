package com.lannofen.wann.xumutangdailishang;

/**
 * Binding variable ids. The app's layouts declare no variables, so only the catch-all id is here.
 */
public class BR {
    public static final int _all = 0;
}
