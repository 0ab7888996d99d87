package unnamed;

/**
 * The handle of a registration that holds nothing: disposing it does nothing, it has no parent and
 * it never takes a child's failure.
 */
public final class NonDisposableHandle implements ParentAwareFailure {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override
    public boolean setException(Throwable throwable) {
        return false;
    }

    @Override
    public Deferred4 getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
