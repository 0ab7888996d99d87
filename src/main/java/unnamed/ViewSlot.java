/*
 * Mutable record of a slot's index, count, lock and visibility flags and its two ViewGroups.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewSlot {
    public int index;

    public boolean isLocked;

    public int count;
    public boolean isVisible;

    public ViewGroup container;
    public ViewGroup parent;
}
