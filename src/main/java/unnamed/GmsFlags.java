package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Google Play services state shared by the availability checks: whether the availability error
 * notification was cancelled, the services version the app needs, and the instant-app check.
 */
public final class GmsFlags {
    /** Set when the availability notification was cancelled; cleared when a new one is posted. */
    public static final AtomicBoolean errorNotificationShown = new AtomicBoolean();
    public static final int state = AvailabilityBase.REQUIRED_VERSION;

    private GmsFlags() {
    }

    public static boolean isInstantApp(Context context) {
        return DragUtils.isInstantApp(context);
    }
}
