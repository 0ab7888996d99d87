/*
 * Wraps a list; EMPTY is one shared instance over EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public static final ListHolder EMPTY = new ListHolder(EmptyList.INSTANCE);
    public final List items;

    public ListHolder(final List items) {
        this.items = items;
    }
}
