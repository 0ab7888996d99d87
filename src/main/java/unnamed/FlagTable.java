package unnamed;

/**
 * Flag fields of serialized annotation argument values: unsignedFlag (bit 0 of a value's flags)
 * marks an integral constant that is read as its unsigned counterpart.
 */
public final class FlagTable {
    public static final FlagField unsignedFlag = new FlagField(0);

    private FlagTable() {
    }
}
