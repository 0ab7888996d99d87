package unnamed;

public final class BaseDefaults {
    public static final int VALUE;

    static {
        VALUE = 0;
    }

    private BaseDefaults() {
    }
}
