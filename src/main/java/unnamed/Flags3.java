package unnamed;

/**
 * The built-in collection methods whose value parameters Java sees erased to Object (contains,
 * remove, containsAll, get of Map...). The int fields are the object's marker values that callers
 * read before a call; they carry no meaning of their own.
 */
public final class Flags3 {
    public static final int state = 0;
    public static final int value = 0;
    public static final int NO_FLAGS = 0;
    public static final int INIT_MARKER = 0;

    private Flags3() {
    }

    /** Whether a method of that name may be one of those methods. */
    public static boolean isSpecial(Identifier name) {
        return DescriptorNames.STANDARD.contains(name);
    }
}
