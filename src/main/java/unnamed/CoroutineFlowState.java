/*
 * Continuation frame for a suspending fling on a ScrollableNode. On resumption it stores the
 * incoming result, flags its label, and re-enters performFling with a velocity of zero, passing
 * itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CoroutineFlowState extends InterceptedContinuation2 {
   public int label;
   public Job collectJob;
   public Object result;
   public final ScrollableNode flow;


	@Override
	public final Object invokeSuspend(Object obj) {
	      this.result = obj;
	      // Setting the top bit of label marks this call as a resumption, so the re-entered
	      // performFling reuses this frame rather than making a new one.
	      this.label |= Integer.MIN_VALUE;
	      long velocity = 0L;
		return this.flow.performFling(velocity, this);
	   }

	public CoroutineFlowState(ScrollableNode flow, Continuation3 completion) {
		super(completion);
		this.flow = flow;
	}
}
