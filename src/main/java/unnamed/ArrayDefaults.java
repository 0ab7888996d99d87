package unnamed;

// Shared empty arrays that hash tables start from before their first allocation.
public final class ArrayDefaults {
    public static final int[] EMPTY_INTS = new int[0];

    private ArrayDefaults() {
    }
}
