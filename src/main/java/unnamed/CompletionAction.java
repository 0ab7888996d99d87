/*
 * Completion handler that ignores its cause and tries to select pendingScope with Unit on its
 * select instance.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionAction extends ContinuationImpl2 {
    public final AnimationJob pendingScope;
    public final SelectInstance resultSink;

    @Override
    public final boolean isScoped() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        // resultSink must be a SelectImpl, otherwise the cast throws ClassCastException.
        SelectImpl selectImplementation = (SelectImpl) this.resultSink;
        selectImplementation.trySelectSucceeded(this.pendingScope, unit);
    }

    public CompletionAction(AnimationJob sequence, SelectInstance sink) {
        this.pendingScope = sequence;
        this.resultSink = sink;
    }
}
