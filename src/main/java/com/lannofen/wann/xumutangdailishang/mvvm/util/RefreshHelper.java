/*
 * Turns the layout's pull-to-refresh and load-more gestures into page-numbered callbacks. Each
 * helper keeps one page counter: a pull resets it and a load-more advances it. The constructor
 * registers both listeners at once, so a layout must be set on the Builder before build.
 * Afterwards, callers end each request with refreshComplete or loadMoreComplete so the layout
 * stops its indicator.
 */
package com.lannofen.wann.xumutangdailishang.mvvm.util;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wires a SmartRefreshLayout's pull and load-more to the listeners, counting pages from 1: a pull starts over
 * with page 1 (onRefresh(true)), each load-more asks for the next page (onLoadMore(true, page)).
 */
public class RefreshHelper {

    public interface OnHelperRefreshListener {
        void onRefresh(boolean refresh);
    }

    public interface OnHelperLoadMoreListener {
        void onLoadMore(boolean isLoadMore, int page);
    }

    private final SmartRefreshLayout refreshLayout;
    /**
     * Page of the latest request. It starts at 1, so a load-more before any pull asks for page 2.
     */
    private int page = 1;

    /**
     * Throws NullPointerException when the builder has no layout, because listeners are set on it
     * right away. Either listener may be null; the gesture then still updates page but notifies no
     * one.
     */
    private RefreshHelper(Builder builder) {
        refreshLayout = builder.refreshLayout;
        final OnHelperRefreshListener onRefresh = builder.onRefresh;
        final OnHelperLoadMoreListener onLoadMore = builder.onLoadMore;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reset before notifying, so the next load-more asks for page 2.
                page = 1;
                if (onRefresh != null) {
                    onRefresh.onRefresh(true);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Advanced before the callback and never stepped back here; after two load-mores,
                // page is 3.
                page++;
                if (onLoadMore != null) {
                    onLoadMore.onLoadMore(true, page);
                }
            }
        });
    }

    public void refreshComplete() {
        refreshLayout.finishRefresh();
    }

    public void loadMoreComplete() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Each build() makes a helper with its own page counter and registers that helper's listeners
     * on the layout again.
     */
    public static class Builder {
        private SmartRefreshLayout refreshLayout;
        private OnHelperRefreshListener onRefresh;
        private OnHelperLoadMoreListener onLoadMore;

        public Builder setRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder setOnRefreshListener(OnHelperRefreshListener onRefresh) {
            this.onRefresh = onRefresh;
            return this;
        }

        public Builder setOnLoadMoreListener(OnHelperLoadMoreListener onLoadMore) {
            this.onLoadMore = onLoadMore;
            return this;
        }

        public RefreshHelper build() {
            return new RefreshHelper(this);
        }
    }
}
