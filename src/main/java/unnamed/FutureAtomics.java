package unnamed;

/** The compare-and-set helper that AbstractFuture and the runnables that complete it share. */
public final class FutureAtomics {
    public static final AbstractFuture.AtomicHelper ATOMIC_HELPER = AbstractFuture.ATOMIC_HELPER;

    private FutureAtomics() {
    }
}
