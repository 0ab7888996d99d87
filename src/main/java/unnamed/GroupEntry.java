package unnamed;

import java.util.ArrayList;

/**
 * One key's group in a map kept in recently-used order: the values stored under the key, and the
 * links to its neighbours in a circular list. A new entry links to itself.
 */
public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
