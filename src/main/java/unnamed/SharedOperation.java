package unnamed;

/**
 * One of the shared operation singletons that SessionConfigSerializer's companion holds
 * (OPERATION_9, OPERATION_10), told apart by the id given at construction. Compared by identity.
 */
public final class SharedOperation {
    public final int id;

    public SharedOperation(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "SharedOperation(" + this.id + ")";
    }
}
