package unnamed;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its blocks on a Handler's thread (kotlinx's HandlerContext). A
 * block posted with a delay stays on the handler until it runs or TaskInvoker2 kind 8 takes it off.
 */
public final class MainDispatcher {
    public final Handler handler;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
    }
}
