/*
 * Set view over a BackingMap: its entry set when mode is 0, its key set for any other mode.
 * Iteration starts from the map's root, size is the map's size in both modes, and membership uses
 * the map's get and containsKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView2 extends kotlin.collections.AbstractSet {
    public final byte mode;
    public final BackingMap map;
    
    
    public MapEntryView2(BackingMap map, byte mode) {
        super();
        this.mode = mode;
        this.map = map;
    }
    
    @Override
    public final Iterator iterator() {
        byte b1 = this.mode;
        BackingMap localPersistentHashMap = this.map;
        switch (b1) {
            case 0: {
                MapNode root = localPersistentHashMap.root;
                // All eight cursors get this view's mode byte and, together with the root, form
                // the returned iterator.
                ArrayCursor[] cursors = new ArrayCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new EntryIterator2((byte) 0);
                }
                return new ArrayBackedNode(root, cursors);
            }
            default: {
                MapNode root = localPersistentHashMap.root;
                ArrayCursor[] cursors = new ArrayCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new EntryIterator2((byte) 1);
                }
                return new ArrayBackedNode(root, cursors);
            }
        }
    }
    
    @Override
    public final int getSize() {
        byte b = this.mode;
        switch (b) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }
    
    @Override
    public final boolean contains(Object element) {
        byte b = this.mode;
        BackingMap backing = this.map;
        switch (b) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // A non-null stored value must equal the entry's value; a null lookup counts
                    // as a match only when the entry's value is null and the key is present. With
                    // a map {a=1}: (a,1) is found, (a,2) is not, and (b,null) is not because b is
                    // absent.
                    Object value = backing.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }

                    if (entry.getValue() == null && backing.containsKey(entry.getKey())) {
                        return true;
                    }
                }

                return false;
            default:
                return backing.containsKey(element);
        }
    }
}
