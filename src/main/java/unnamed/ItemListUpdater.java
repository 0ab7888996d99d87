/*
 * Builder that appends a list of items to its message's element list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListUpdater extends GeneratedBuilder {

    public void setItems(ArrayList value) {
        // ensureMutable runs before the append, which changes message in place.
        ensureMutable();
        ElementList.addAll((ElementList) message, value);
    }

    public ItemListUpdater(GeneratedMessageBase message) {
        super(message);
    }
}
