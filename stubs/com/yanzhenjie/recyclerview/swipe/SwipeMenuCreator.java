/*
 * Stand-in for the 1.0-era API of the SwipeRecyclerView library (the served 1.1.4 lacks it): 
 * fills the left and right menus of a row.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
