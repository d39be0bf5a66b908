// Stand-in for the unserved flowlayout-lib (com.zhy) library: the tag adapter type, only a field type in the app's code.
package com.zhy.view.flowlayout;

public abstract class TagAdapter<T> {
}
