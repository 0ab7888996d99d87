package unnamed;

/**
 * A named class of characters (such as \d or [:alpha:]): its code point ranges as start/end pairs,
 * and a mode whose negative value stands for the complement of those ranges.
 */
public final class CharClass {
    public final int mode;
    public final int[] ranges;

    public CharClass(int mode, int[] ranges) {
        this.mode = mode;
        this.ranges = ranges;
    }
}
