/*
 * Defers one call with a stored Bundle onto a BaseFragment, chosen by the action byte: 0 applies
 * it, 1 handles it, 2 updates from it, and any other value dispatches it together with the
 * fragment's pendingSource.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDispatchTask implements Runnable {
    public final byte action;
    public final BaseFragment target;
    public final Bundle bundle;

    public BundleDispatchTask(BaseFragment target, Bundle bundle, byte action) {
        this.action = action;
        this.target = target;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        byte action = this.action;
        Bundle bundle = this.bundle;
        BaseFragment target = this.target;
        switch (action) {
            case 0:
                target.applyBundle(bundle);
                return;
            case 1:
                target.handleBundle(bundle);
                return;
            case 2:
                target.updateFromBundle(bundle);
                return;
            default:
                // pendingSource is read when run executes, not when the task is created.
                target.dispatchBundle(target.pendingSource, bundle);
                return;
        }
    }
}
