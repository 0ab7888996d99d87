package unnamed;

/**
 * A semantics configuration: the properties of a node (accessibility key to value, in entries, which
 * readers also reach as values), whether the node merges the properties of its descendants, and
 * whether it clears them. The billing client some callers gave this name is BillingConnection.
 */
public final class ConfigBuilder2 implements ResultListener3 {
    public final SlotTable entries;
    public final SlotTable values;
    public boolean mergeDescendants;
    public boolean clearsChildren;

    public ConfigBuilder2() {
        this.entries = new SlotTable();
        this.values = this.entries;
    }

    /** Sets the property key to result (the semantics block's receiver). */
    @Override
    public void onResult(AccessibilityKey key, Object result) {
        this.entries.set(key, result);
    }

    /** A configuration with the same flags and properties; later changes to either stay apart. */
    public ConfigBuilder2 copy() {
        ConfigBuilder2 copy = new ConfigBuilder2();
        copy.mergeDescendants = this.mergeDescendants;
        copy.clearsChildren = this.clearsChildren;
        long[] metadata = this.entries.metadata;
        for (int i = 0; i < this.entries.capacity; i++) {
            // A metadata byte below 0x80 marks a full slot.
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                copy.entries.set(this.entries.keys[i], this.entries.values[i]);
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration(mergeDescendants=" + this.mergeDescendants + ", clearsChildren="
                + this.clearsChildren + ", properties=" + this.entries + ")";
    }
}
