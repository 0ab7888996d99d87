package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/** API 34 calls: a pending intent sent on a menu click may start its activity from the background. */
public final class Api34Impl {
    private Api34Impl() {
    }

    public static void send(PendingIntent pendingIntent) {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        try {
            pendingIntent.send(null, 0, null, null, null, null, options.toBundle());
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
