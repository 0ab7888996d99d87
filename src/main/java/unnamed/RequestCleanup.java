package unnamed;

import android.content.Context;

/**
 * Clears a submitted request once its caller is done with it (glide's
 * Glide.with(context).clear(target) for a submit() future): the future's load is cancelled if it
 * is still running, so its result is never delivered.
 */
public final class RequestCleanup {
    private RequestCleanup() {
    }

    public static void clear(Context glideContext, Context context, RequestFuture future) {
        if (future == null) {
            return;
        }
        RunnableController request = future.getSelection();
        future.setSelection(null);
        if (request != null) {
            request.clear();
        }
    }
}
