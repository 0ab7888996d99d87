package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the map screen's orientation setting on its activity: action takes the requested
 * orientation (ActivityInfo.SCREEN_ORIENTATION_*: -1 follows the device, 1 portrait, 0 landscape)
 * and applies it.
 */
public final class OrientationLock {
    public final Activity activity;
    public final Function1 action;

    public OrientationLock(Activity activity) {
        this.activity = activity;
        this.action = requested -> {
            activity.setRequestedOrientation(((Number) requested).intValue());
            return Unit.INSTANCE;
        };
    }
}
