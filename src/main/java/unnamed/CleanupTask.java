/*
 * Runnable that tears down one target object, with kind choosing both the target's type and the
 * teardown steps. Dialogs are dismissed and then have their composition disposed. A window-hosted
 * compose view is disposed and removed from the WindowManager. A pending continuation is
 * cancelled, and any other kind releases a ScopedObserver. A kind that does not match the target's
 * actual type fails with ClassCastException.
 */
package unnamed;

import android.view.WindowManager;

import com.ralbemex.ralbemex.R;

public final class CleanupTask implements Runnable2 {

    public final byte kind;

    public final Object target;

    public CleanupTask(
        Object target,
        byte kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch ( this.kind ) {
            case 0:
                ComposeDialog composeDialog = ( ComposeDialog ) this.target;
                composeDialog.dismiss();
                composeDialog.composeView.disposeComposition();
                break;
            case 1:
                ComposeHostView composeHostView = ( ComposeHostView ) this.target;
                composeHostView.disposeComposition();
                composeHostView.setTag( R.id.view_tree_lifecycle_owner, null );
                ((WindowManager) composeHostView.getContext().getSystemService("window")).removeViewImmediate( composeHostView );
                break;
            case 2:
                Continuation2 continuation2 = ((BusyStateHolder) this.target).pendingContinuation;
                if (continuation2 != null) {
                    continuation2.cancel(null);
                    break;
                }
                break;
            case 3:
                EdgeToEdgeDialog edgeToEdgeDialog = ( EdgeToEdgeDialog ) this.target;
                edgeToEdgeDialog.dismiss();
                edgeToEdgeDialog.composeView.disposeComposition();
                break;
            default:
                ((ScopedObserver) this.target).release();
                break;
        }
    }
}
