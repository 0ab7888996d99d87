package unnamed;

/**
 * The vector defaults TextStyleOptions reads before it takes the empty path list; no flag bits are
 * set.
 */
public abstract class PathDefaults {
    public static final int defaultFlags = 0;
}
