package unnamed;

public interface StartupFlags {
    public static final boolean beginFlag = computeBeginFlag();

    static boolean computeBeginFlag() {
        // Reading the field makes sure FeatureFlags is initialised first
        FeatureFlags flags = FeatureFlags.INSTANCE;
        return true;
    }
}
