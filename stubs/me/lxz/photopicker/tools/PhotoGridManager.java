/*
 * Stand-in for the photo picker library's grid manager base (not served by any registry): the
 * action type a grid runs when its add cell is tapped.
 */
package me.lxz.photopicker.tools;

public abstract class PhotoGridManager {

    public interface OnItemAction {
        void onItemAciton(PhotoGridManager photoGridManager);
    }
}
