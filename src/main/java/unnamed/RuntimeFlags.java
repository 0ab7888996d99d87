package unnamed;

public final class RuntimeFlags {
    public static final int value;

    static {
        value = 0;
    }

    private RuntimeFlags() {
    }
}
