package unnamed;

import java.util.ArrayList;

/**
 * One pointer input event as the pointer dispatch holds it: items lists its pointers (MarkerLike),
 * in the order they were reported.
 */
public final class PendingRequestHolder {
    public final ArrayList items;

    public PendingRequestHolder(ArrayList items) {
        this.items = items;
    }
}
