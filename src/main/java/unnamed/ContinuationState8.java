/*
 * Suspension state for loadRemoteConfigDefaults. invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters that method with this object.
 */
package unnamed;

public final class ContinuationState8 extends InterceptedContinuation2 {
    public int label;
    public Object result;
    public final CanvasDelegate configManager;

    public ContinuationState8(CanvasDelegate configManager, InterceptedContinuation2 completion) {
        super(completion);
        this.configManager = configManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.configManager.loadRemoteConfigDefaults(this);
    }
}
