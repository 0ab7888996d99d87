package unnamed;

import android.view.ViewGroup;

/**
 * One fragment as the app's fragment operations (FragmentOperation) hold it. The fragment's
 * lifecycle states are kept by the served FragmentManager, so what brings the fragment to its
 * expected state once an operation has ended is handed in by the one that makes this target, as
 * is the container its view is placed in.
 */
public final class ViewTarget {
    public final BaseFragment fragment;
    public final Runnable moveToExpectedState;
    public final ViewGroup container;

    public ViewTarget(BaseFragment fragment, Runnable moveToExpectedState, ViewGroup container) {
        this.fragment = fragment;
        this.moveToExpectedState = moveToExpectedState;
        this.container = container;
    }

    public final void onOperationComplete() {
        this.moveToExpectedState.run();
    }

    /** Places the fragment's view in its container. */
    public final void addViewToContainer() {
        this.container.addView(this.fragment.requireView());
    }
}
