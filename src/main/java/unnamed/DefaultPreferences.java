package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's default shared preferences (the ones the settings screens write). */
public final class DefaultPreferences {
    private DefaultPreferences() {
    }

    public static SharedPreferences of(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences open(Context context) {
        return of(context);
    }
}
