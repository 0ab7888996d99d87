package unnamed;

import java.util.ArrayList;

/**
 * Media item ids in queue order. Function2Dispatch kind 11 removes the item a removal names at the
 * position indexOf finds for it.
 */
public final class MediaQueue {
    public final ArrayList<Integer> queue = new ArrayList<>();

    /** The position of the item with this id in the queue, or -1 when it is not queued. */
    public int indexOf(Integer itemId) {
        return this.queue.indexOf(itemId);
    }
}
