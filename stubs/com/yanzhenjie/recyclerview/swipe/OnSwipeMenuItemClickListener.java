/*
 * Stand-in for the 1.0-era API of the SwipeRecyclerView library (the served 1.1.4 lacks it): 
 * the menu button click callback; direction is -1 for the right menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
