// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the list items of a DelegateAdapter, written from its callers.
package com.a863.core.T_MVVM.adapter;

import java.util.ArrayList;

public class ItemData extends ArrayList<Object> {
}
