/*
 * A Supplier whose kind byte picks the fresh object that get() builds. The choices are fixed-size
 * string or char arrays, a string builder, a soft reference to an empty deque, a weak map, a
 * synced list, or, by default, an element iterator over an empty text node.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class BufferFactory implements Supplier {
    public BufferFactory(byte b) {
        this.kind = b;
    }

    public final byte kind;

    @Override
    public final Object get() {
        // Each call returns a new instance, and any kind outside 0–6 falls to the default branch.
        switch (this.kind) {
            case 0:
                return new String[512];
            case 1:
                return new char[2048];
            case 2:
                return new SyncedItemList();
            case 3:
                return new char[2];
            case 4:
                return new SoftReference(new ArrayDeque());
            case 5:
                return new StringBuilder(1024);
            case 6:
                return new WeakHashMap();
            default:
                return new ElementIterator(new TextNode(""), ListItemNode.class);
        }
    }
}
