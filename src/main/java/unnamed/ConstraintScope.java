package unnamed;

/**
 * An enum attribute packed in the flags of a metadata model: width bits at offset, read as the
 * entry of values whose size() is the field's value (null when none is). The property passed only
 * names the attribute.
 */
public final class ConstraintScope {
    public final int offset;
    public final int width;
    public final CountProvider[] values;

    public ConstraintScope(int offset, int width, CountProvider[] values) {
        this.offset = offset;
        this.width = width;
        this.values = values;
    }

    /** The entry the field holds in flags, null when no entry has that value. */
    public final Object get(int flags) {
        int value = (flags >>> this.offset) & ((1 << this.width) - 1);
        for (CountProvider entry : this.values) {
            if (entry.size() == value) {
                return entry;
            }
        }
        return null;
    }

    public final Object resolve(ClassifierType property, Object node) {
        int value = (flagsOf(node) >>> this.offset) & ((1 << this.width) - 1);
        for (CountProvider entry : this.values) {
            if (entry.size() == value) {
                return entry;
            }
        }
        return null;
    }

    private static int flagsOf(Object node) {
        if (node instanceof FlagDescriptor) {
            return ((FlagDescriptor) node).position;
        }
        if (node instanceof ProtoBuf) {
            return ((ProtoBuf) node).flags;
        }
        if (node instanceof BooleanFlagDelegate) {
            return ((BooleanFlagDelegate) node).flags;
        }
        return ((ClassModel) node).flags;
    }
}
