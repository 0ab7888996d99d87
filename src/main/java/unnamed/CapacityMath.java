package unnamed;

/**
 * Capacities of growing arrays and of hash maps for an expected number of entries.
 */
public abstract class CapacityMath {
    /** (a * b) / denom + add, at least min: the grown size of an array. */
    public static int scaledMax(int a, int b, int denom, int add, int min) {
        return Math.max((a * b) / denom + add, min);
    }

    /** A hash map capacity that holds the expected entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int expectedCapacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
