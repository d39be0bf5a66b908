// Stand-in for the unserved SmartRefreshLayout library: the layout as seen by its listeners, written from its callers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
