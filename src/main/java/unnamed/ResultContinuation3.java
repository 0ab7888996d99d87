/*
 * Continuation frame that, on resume, saves the result, marks label, and re-enters the owner's
 * execute with itself.
 */
package unnamed;

public final class ResultContinuation3 extends InterceptedContinuation2 {
  public Object result;
  public int label;
  public ChannelHolder2 savedOwner;
  public int savedIndex;
  public final ChannelHolder2 owner;

  public ResultContinuation3(ChannelHolder2 owner, InterceptedContinuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the top bit of label while keeping its low bits intact.
    label |= Integer.MIN_VALUE;
    return owner.execute(this);
  }
}
