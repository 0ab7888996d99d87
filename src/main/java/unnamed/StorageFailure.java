package unnamed;

/**
 * A failure a lazy value or a memoized function of a storage manager ran into, kept in place of
 * the value so every later read throws it again.
 */
public final class StorageFailure {
    public final Throwable throwable;

    public StorageFailure(Throwable throwable) {
        this.throwable = throwable;
    }

    /** Throws t unchanged, checked or not. */
    public static RuntimeException rethrow(Throwable t) {
        StorageFailure.<RuntimeException>throwAs(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final String toString() {
        return this.throwable.toString();
    }
}
