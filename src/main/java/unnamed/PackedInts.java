package unnamed;

/** LocalMapConfig.shiftToHighBits reads d only so that this class is loaded first. */
public final class PackedInts {
    public static int d;
}
