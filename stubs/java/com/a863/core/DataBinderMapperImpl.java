// Stand-in for the unserved library com.a863.core: its binding mapper, which knows no layouts here (the base
// adapters' empty mapper).
package com.a863.core;

public class DataBinderMapperImpl extends com.android.databinding.library.baseAdapters.DataBinderMapperImpl {
}
