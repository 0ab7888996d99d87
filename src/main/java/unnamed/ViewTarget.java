package unnamed;

/**
 * One fragment as the app's fragment operations (FragmentOperation) hold it. The fragment's
 * lifecycle states are kept by the served FragmentManager, so what brings the fragment to its
 * expected state once an operation has ended is handed in by the one that makes this target.
 */
public final class ViewTarget {
    public final BaseFragment fragment;
    public final Runnable moveToExpectedState;

    public ViewTarget(BaseFragment fragment, Runnable moveToExpectedState) {
        this.fragment = fragment;
        this.moveToExpectedState = moveToExpectedState;
    }

    public final void onOperationComplete() {
        this.moveToExpectedState.run();
    }
}
