package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Persistent hash map over a MapNode trie: never changed, withEntry gives a new map and builder a
 * mutable copy (CompactHashMap).
 */
public class BackingMap extends AbstractMap {
    public static final BackingMap EMPTY = new BackingMap(MapNode.EMPTY_NODE, 0);

    public final MapNode root;
    public final int size;

    public BackingMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public CompactHashMap builder() {
        return new CompactHashMap(this);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsEntry(key, key != null ? key.hashCode() : 0, 0);
    }

    @Override
    public Object get(Object key) {
        return this.root.findValue(key, key != null ? key.hashCode() : 0, 0);
    }

    public final BackingMap withEntry(Object key, Object value) {
        BottomSheetInsetsListener changed = this.root.put(key, key != null ? key.hashCode() : 0, 0, value);
        if (changed == null) {
            return this;
        }
        return new BackingMap((MapNode) changed.target, this.size + (changed.running ? 1 : 0));
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Set entrySet() {
        return new MapEntryView2(this, (byte) 0);
    }

    @Override
    public final Set keySet() {
        return new MapEntryView2(this, (byte) 1);
    }

    @Override
    public final Collection values() {
        return new RegexMatchSet(this, (byte) 1);
    }
}
