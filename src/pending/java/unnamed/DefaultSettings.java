package unnamed;

public final class DefaultSettings extends AppPaths {
    public static final DefaultSettings instance;

    static {
        instance = new DefaultSettings();
    }
}
