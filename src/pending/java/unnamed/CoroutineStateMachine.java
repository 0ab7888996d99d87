/*
 * Continuation frame that stores the resumed result, sets the label's top bit to mark resumption,
 * and re-enters Features.runCoroutine with two null arguments and itself.
 */
package unnamed;

public final class CoroutineStateMachine extends InterceptedContinuation2 {
   public int label;
   public Object result;


	@Override
	public final Object invokeSuspend(Object obj) {
	      this.result = obj;
	      this.label |= Integer.MIN_VALUE;
	      return Features.runCoroutine(null, null, this);
	   }

	public CoroutineStateMachine(Continuation3 continuation) {
		super(continuation);
	}
}
