/*
 * Pairs a FieldType payload with a short priority and an enabled flag, and orders entries by
 * priority alone.
 */
package unnamed;

public final class OrderedEntry implements MutableField {
    public final short priority;
    public final FieldType payload;
    public final boolean enabled;

    @Override
    public int compareTo(Object o) {
        OrderedEntry entry = (OrderedEntry) o;
        // Both operands are shorts widened to int, so the subtraction cannot overflow and the sign
        // is always correct.
        return this.priority - entry.priority;
    }

    public OrderedEntry(int priority, FieldType payload, boolean isReachable) {
        this.enabled = isReachable;
        this.priority = (short)priority;
        this.payload = payload;
    }
}
