package unnamed;

import android.os.Handler;

/**
 * The list state behind a collapsed preference group's "expand" button: the handler of the
 * preference list and the task that syncs the list with the group. Expanding posts syncTask once
 * (a queued one is removed first), so the hidden preferences show on the next sync.
 */
public final class ExpandState {
    public final Handler handler;
    public final Runnable syncTask;

    public ExpandState(Handler handler, Runnable syncTask) {
        this.handler = handler;
        this.syncTask = syncTask;
    }
}
