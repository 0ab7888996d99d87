/*
 * Three accuracy levels, where every level except NONE counts as enabled.
 */
package unnamed;

public enum AccuracyLevel {

    NONE,
    APPROXIMATE,
    PRECISE,
    ;

    public final boolean isEnabled() {
        return this != NONE;
    }

    public static final TaggedCompanion codec = new TaggedCompanion((byte) 29);
}
