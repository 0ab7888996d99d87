package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notification manager, looked up from the context.
 */
public final class NotificationChecker {
    public final Context context;
    public final NotificationManager manager;

    public NotificationChecker(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
