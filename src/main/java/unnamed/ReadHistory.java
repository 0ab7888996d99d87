package unnamed;

public final class ReadHistory {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    private ReadHistory() {
    }
}
