/*
 * Stand-in for the 1.0-era API of the SwipeRecyclerView library (the served 1.1.4 lacks it): 
 * what is handed to a menu click to close the open menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
