package unnamed;

public final class ResumeFailure extends ExceptionResult {
    // Field offset of _resumed$volatile, used for atomic updates through Unsafe.
    public static final long resumed$volatile;
    /**
     * Only updated through Unsafe at the offset above; renaming this field breaks the lookup in
     * the static block.
     */
    private volatile int _resumed$volatile;
    
    static {
        try {
            resumed$volatile = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable t) {
            // Any lookup failure propagates, so class initialization fails instead of leaving the
            // offset unset.
            throw sneakyThrow(t);
        }
    }
    
    public ResumeFailure(final Throwable t, final boolean b) {
        super(t, b);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
