/*
 * Continuation frame for a suspending SessionConfigSerializer.process call. It holds the resumed
 * result, the label and saved locals (a Serializable and an Iterator). On resume it sets the
 * label's sign bit and calls process again, passing itself as the continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ContinuationState extends InterceptedContinuation2 {
  public Object result;
  public int label;
  public Serializable savedValue;
  public Iterator iterator;
  public final SessionConfigSerializer outer;

  public ContinuationState(SessionConfigSerializer outer, InterceptedContinuation2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.process(null, null, this);
  }
}
