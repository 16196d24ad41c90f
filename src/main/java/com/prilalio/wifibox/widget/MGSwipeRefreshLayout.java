package com.prilalio.wifibox.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout whose indicator can be opened and closed from code.
 */
public class MGSwipeRefreshLayout extends SwipeRefreshLayout {

    public MGSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void autoRefresh() {
        setRefreshing(true);
    }

    public void refreshClose() {
        setRefreshing(false);
    }
}
