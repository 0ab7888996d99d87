/*
 * Resumes its owner's suspended sendReports call: invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters sendReports with this object.
 */
package unnamed;

public final class ResumeContinuation extends InterceptedContinuation2
{
	public Object result;
	public int label;
	public String name;
	public ContinuationState2 continuation;
	public final SessionReportController owner;
	
	public ResumeContinuation(final SessionReportController owner, final Continuation3 continuation3) {
		super(continuation3);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.sendReports(null, null, this);
	}
}
