package unnamed;

public final class FallbackBuiltInsHolder extends BuiltInsHolder {
    public static final FallbackBuiltInsHolder INSTANCE;

    static {
        // Frozen before being published, so the shared instance cannot be reconfigured afterwards.
        FallbackBuiltInsHolder fallbackBuiltInsHolder = new FallbackBuiltInsHolder(new LockBasedStorageManager("FallbackBuiltIns"));
        fallbackBuiltInsHolder.setFrozen(true);
        INSTANCE = fallbackBuiltInsHolder;
    }

    @Override
    public final AccessChecker getAccessChecker() {
        return ContentRenderer.ACCESS_CHECKER;
    }

    public FallbackBuiltInsHolder(LockBasedStorageManager lockBasedStorageManager) {
        super(lockBasedStorageManager);
    }
}
