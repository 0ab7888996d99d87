/*
 * Builds activity PendingIntents. defaultFlags is FLAG_MUTABLE on API 31 and later and 0 below it,
 * for callers to pass in.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntents {

    public static final int defaultFlags;

    static {
        defaultFlags = Build.VERSION.SDK_INT >= 31 ? 33554432 /* PendingIntent.FLAG_MUTABLE */ : 0;
    }


    public static PendingIntent activityPendingIntent(Context context, Intent intent, int flags) {
        // The request code is always 0.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }
}
