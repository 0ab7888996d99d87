/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and passes itself
 * back to the owner's finish method, which continues the suspended call.
 */
package unnamed;

/** Continuation that resumes its owner's suspending call. */
public final class ResumeContinuation2
        extends InterceptedContinuation2 {

  public final SuspendInvoker2 owner;

  public ResumeContinuation2(SuspendInvoker2 owner, InterceptedContinuation2 delegate) {
    super(delegate);
    this.owner = owner;
  }

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.finish(this);
  }
}
