package unnamed;

import android.app.Activity;

/**
 * Told when an activity becomes the current one.
 */
public interface ActivityCallback {
    void attachActivity(Activity activity);
}
