/*
 * Holds the state of a suspended PurchaseVerificationRequest.load call so that the call can resume
 * later. invokeSuspend stores the resumed result, then calls load again with null arguments and
 * this continuation, where result, label and state are kept.
 */
package unnamed;

public final class ComposeContinuation extends InterceptedContinuation2
{
    public final PurchaseVerificationRequest request;
    public int label;
    public LoadState state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // flag the call as a resumption of this continuation
        this.label |= -2147483648;
        return this.request.load(null, null, null, null, this);
    }

    public ComposeContinuation(final PurchaseVerificationRequest purchaseVerificationRequest, final InterceptedContinuation2 continuation2)
    {
        this.request = purchaseVerificationRequest;
        super(continuation2);
    }
}
