/*
 * Record whose index and enabled flag are fixed at construction, while count can change.
 */
package unnamed;

public final class ItemRecord {
    public final int index;
    public final boolean enabled;
    public int count;

    public ItemRecord(int index, int count, boolean enabled) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
    }
}
