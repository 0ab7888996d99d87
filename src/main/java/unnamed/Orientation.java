package unnamed;

/** The axis a scroll, drag or layout runs along. */
public enum Orientation {
    Vertical,
    Horizontal;

    /** Kind 1 reads the x half of a packed offset (horizontal), kind 2 the y half (vertical). */
    public final int kind() {
        return this == Horizontal ? 1 : 2;
    }

    public static boolean isKind(int kind, int other) {
        return kind == other;
    }
}
