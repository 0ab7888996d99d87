/*
 * Removes one callback from futureHolder when finished, picked by which dispatcher lockedState
 * holds; anything else goes to ErrorReporter.reportUnreachable.
 */
package unnamed;

public final class FinishedCallback  implements Runnable2{

    public final DispatcherHolder lockedState;
    public final FutureCallbacks futureHolder;

    public FinishedCallback(DispatcherHolder lockedState , FutureCallbacks futureHolder) {
        this.lockedState = lockedState;
        this.futureHolder = futureHolder;
    }


    @Override
    public final void onFinish() {
        // Navigation is checked first, so when both dispatchers are set only the navigation
        // callback is removed.
        if (lockedState.navigationDispatcher != null) {
            futureHolder.navigationCallback.remove();
        } else if (lockedState.backPressedDispatcher != null) {
            futureHolder.backPressedCallback.remove();
        } else {
            ErrorReporter.reportUnreachable("Unreachable");
        }
    }
}
