/*
 * Continuation state for MapDataStore.refresh: it stores the resumed value, marks the label, and
 * calls refresh again with itself.
 */
package unnamed;

public final class SuspendContinuation36 extends InterceptedContinuation2 {
  public int label;
  public FetchStatus caller;
  public Object result;
  public final MapDataStore owner;

  public SuspendContinuation36(MapDataStore storeStateHolder, InterceptedContinuation2 interceptedContinuation2) {
    super(interceptedContinuation2);
    this.owner = storeStateHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks a resumption, so refresh can tell it apart from a fresh
    // call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.refresh(this);
  }
}
