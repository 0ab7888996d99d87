package unnamed;

/**
 * A body run in a root transaction (SwitchFunction1 kind 21, through CoroutineBuilders.launch):
 * run gets the transaction and gives the body's result.
 */
public interface BodyResult {
    Object run(RootTxnHolder rootTxn);
}
