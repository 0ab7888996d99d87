/*
 * Menu-item listener that fires the PendingIntent of a RemoteAction and reports the click as
 * handled whenever sending does not throw.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class PendingIntentClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public PendingIntentClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // From API 34 the send goes through PendingIntentHelper; older versions call send
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentHelper.send(actionIntent);
                return true;
            }
            actionIntent.send();
            return true;
        } catch (Throwable th) {
            // Any failure, including a checked exception from send, leaves as thrown by rethrow,
            // which always throws, so this throw is never reached.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
