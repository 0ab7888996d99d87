/*
 * On cancellation, reports the continuation's current state to the writer through
 * trySelectSucceeded; an ExceptionResult state is passed as it is, and any other state is first
 * unwrapped by Holder2.unboxState.
 */
package unnamed;

public final class ContextWriter extends ContinuationImpl2 {
    public final CancelHandler writer;
    public final AnimationJob context;

    public ContextWriter(AnimationJob cont, CancelHandler writer) {
        this.writer = writer;
        this.context = cont;
    }

    @Override
    public boolean isScoped() {
        return false;
    }

    @Override
    public void onCancellation(Throwable cause) {
        AnimationJob cont = this.context;
        Object state = context.getState();
        Object value = state instanceof ExceptionResult ? state : Holder2.unboxState(state);
        ((SelectInstance) writer).trySelectSucceeded(cont, value);
    }
}
