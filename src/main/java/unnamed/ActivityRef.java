package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * A check on the map screen's activity, picked by kind, that the map controllers ask before they
 * open a dialog or a menu:
 * - kind 0: the activity is in front (resumed) and has not saved its state, so a dialog may be
 *   shown and committed;
 * - kind 1: the activity is alive (neither finishing nor destroyed).
 */
public final class ActivityRef implements Function0 {
    public final FragmentActivity activity;
    public final byte kind;

    public ActivityRef(FragmentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && !activity.getSupportFragmentManager().isStateSaved();
            default:
                return !activity.isFinishing() && !activity.isDestroyed();
        }
    }
}
