package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Values grouped by key, with the groups kept in least-recently-used order (glide's GroupedLinkedMap
 * role): pollValue takes a value of that key's group and marks the group most recently used;
 * removeLast takes a value from the least recently used group. Groups left empty are dropped
 * by removeLast. A key that already has a group is handed back to its pool (keys are pooled).
 */
public class GroupedLinkedMap {

    static final class Group {
        final Object key;
        ArrayList values;
        Group next = this;
        Group prev = this;

        Group(Object key) {
            this.key = key;
        }

        Object removeLast() {
            int size = values != null ? values.size() : 0;
            return size > 0 ? values.remove(size - 1) : null;
        }

        int size() {
            return values != null ? values.size() : 0;
        }

        void add(Object value) {
            if (values == null) {
                values = new ArrayList();
            }
            values.add(value);
        }
    }

    private final Group head = new Group(null);
    private final HashMap keyToGroup = new HashMap();

    public GroupedLinkedMap() {
    }

    /** Adds value to key's group; a new group becomes the least recently used one. */
    public void putValue(Object key, Object value) {
        Group group = (Group) keyToGroup.get(key);
        if (group == null) {
            group = new Group(key);
            makeTail(group);
            keyToGroup.put(key, group);
        } else {
            offer(key);
        }
        group.add(value);
    }

    /** A value of key's group (the last added), or null; the group becomes the most recently used. */
    public Object pollValue(Object key) {
        Group group = (Group) keyToGroup.get(key);
        if (group == null) {
            group = new Group(key);
            keyToGroup.put(key, group);
        } else {
            offer(key);
        }
        makeHead(group);
        return group.removeLast();
    }

    /** A value of the least recently used group that has one, or null when the map holds none. */
    public Object removeLast() {
        Group last = head.prev;
        while (last != head) {
            Object removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            removeGroup(last);
            keyToGroup.remove(last.key);
            offer(last.key);
            last = last.prev;
        }
        return null;
    }

    private static void offer(Object key) {
        if (key instanceof Releasable) {
            ((Releasable) key).release();
        }
    }

    private void makeHead(Group group) {
        removeGroup(group);
        group.prev = head;
        group.next = head.next;
        group.next.prev = group;
        group.prev.next = group;
    }

    private void makeTail(Group group) {
        removeGroup(group);
        group.prev = head.prev;
        group.next = head;
        group.next.prev = group;
        group.prev.next = group;
    }

    private static void removeGroup(Group group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Group current = head.next;
        boolean hadAtLeastOneItem = false;
        while (current != head) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }
}
