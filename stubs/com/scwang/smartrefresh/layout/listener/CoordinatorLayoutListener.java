// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener),
// written from the app's callers: told whether an app bar above the content is at its top or bottom.
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {

    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
