package unnamed;

/**
 * Pointer ids are longs; two changes belong to the same pointer when their ids are equal.
 */
public final class PointerIds {
    private PointerIds() {
    }

    public static boolean equalIds(long first, long second) {
        return first == second;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
