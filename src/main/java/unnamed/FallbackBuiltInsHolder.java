package unnamed;

public final class FallbackBuiltInsHolder extends BuiltInsHolder {
    public static final FallbackBuiltInsHolder INSTANCE;

    static {
        // Its built-ins module is made before it is published, as the fallback one.
        FallbackBuiltInsHolder fallbackBuiltInsHolder = new FallbackBuiltInsHolder(new LockBasedStorageManager("FallbackBuiltIns"));
        fallbackBuiltInsHolder.initialize(true);
        INSTANCE = fallbackBuiltInsHolder;
    }

    @Override
    public final AccessChecker getAccessChecker() {
        return AccessChecker.ALL;
    }

    public FallbackBuiltInsHolder(LockBasedStorageManager lockBasedStorageManager) {
        super(lockBasedStorageManager);
    }
}
