/*
 * The continuation for a suspended fetchPoints call. On resume it stores the result, marks its
 * label and calls fetchPoints again with itself, so the call carries on from its saved state.
 */
package unnamed;

public final class ResumableContinuation2 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final PointsApiClient apiClient;

    public ResumableContinuation2(PointsApiClient apiClient, InterceptedContinuation2 completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchPoints(null, this);
    }
}
