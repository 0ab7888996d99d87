package unnamed;

public final class SuspendResultWrapper2 extends InterceptedContinuation2 {
  public SuspendResultWrapper2(final Executor2 owner, final Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  public int label;
  public Object result;
  public final Executor2 owner;

  @Override
  public final Object invokeSuspend(final Object o) {
    this.result = o;
    // Sets the sign bit and keeps the lower bits of label. defaultWithContext then receives this same
    // object.
    this.label |= Integer.MIN_VALUE;
    return owner.defaultWithContext(0L, 0L, this);
  }
}
