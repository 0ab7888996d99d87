package unnamed;

/** A query and the root transaction it reads in (ScopeHolder.query). */
public final class TxnQuery {
    public final Object rootTxn;

    public TxnQuery(Object rootTxn) {
        this.rootTxn = rootTxn;
    }
}
