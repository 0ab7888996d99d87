package unnamed;

/**
 * One boolean bit of a packed declaration flags int, at offset.
 */
public final class FlagField {
    public final int offset;

    public FlagField(int offset) {
        this.offset = offset;
    }

    public boolean test(int flags) {
        return (flags & (1 << this.offset)) != 0;
    }

    public boolean isSet(int flags) {
        return test(flags);
    }

    public Boolean get(int flags) {
        return test(flags);
    }

    /** flags with this bit set to value. */
    public int set(int flags, boolean value) {
        return value ? flags | (1 << this.offset) : flags & ~(1 << this.offset);
    }
}
