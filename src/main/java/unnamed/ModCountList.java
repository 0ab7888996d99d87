/*
 * ArrayList that lets outside code read and bump modCount; a bump makes the list's open iterators
 * fail with ConcurrentModificationException at their next step.
 */
package unnamed;

import java.util.ArrayList;

public final class ModCountList<E> extends ArrayList<E> {
    public boolean tracking = true;

    public ModCountList(int i) {
        super(i);
    }

    public final void incrementModCount() {
        this.modCount++;
    }

    public final int getModCount() {
        return this.modCount;
    }
}
