package unnamed;

/**
 * Work the local store runs inside one persistence transaction (e.g. LocalWriteTask, "Locally
 * write mutations"): get does the work and gives its result.
 */
public interface TransactionBlock extends ValueSupplier {
    Object get();

    @Override
    default Object getValue() {
        return get();
    }
}
