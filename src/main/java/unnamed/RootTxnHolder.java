package unnamed;

/**
 * The root transaction a query's bodies run in (TxnQuery.rootTxn); its users only hand it on to
 * the body (BodyResult.run).
 */
public interface RootTxnHolder {
}
