package unnamed;

import android.content.SharedPreferences;

/**
 * The remote config's own settings file (fetch timeout, minimum fetch interval). Writers lock on
 * lock so a settings change is committed as one step.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
