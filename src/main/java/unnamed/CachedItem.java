/*
 * Mutable holder that pairs a key with an int main-axis size, plus a shared default item built
 * with CommonCallbacks mode 18.
 */
package unnamed;

public final class CachedItem {
    public static final CommonCallbacks DEFAULT_ITEM;

    public Object key;

    public int mainAxisSize;

    static {
        DEFAULT_ITEM = new CommonCallbacks((byte) 18);
    }

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }
}
