package unnamed;

/** The registration token a managed flow holds before its observer is registered. */
public final class TokenDefaults {
    /** No registration yet: cancelling it has nothing to release, and it is never ready. */
    public static final Cancellable initial = new Cancellable() {
        @Override
        public void cancel() {
            // Nothing was registered, so there is nothing to release.
        }

        @Override
        public boolean isReady() {
            return false;
        }
    };

    private TokenDefaults() {
    }
}
