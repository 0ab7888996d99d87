/*
 * Resumes MarkerMapper.invoke after suspension: stores the resumed value, sets the label's top bit
 * and calls invoke again with this continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends InterceptedContinuation2 {
 public Object result;
 public int label;

 public final MarkerMapper owner;

 public SuspendResultContinuation(MarkerMapper markerMapper, Continuation3 completion) {
   super(completion);
   owner = markerMapper;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
   result = obj;
   label |= Integer.MIN_VALUE;
   return owner.invoke(null, this);
 }
}
