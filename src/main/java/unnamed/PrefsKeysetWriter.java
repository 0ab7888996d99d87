package unnamed;

import android.content.SharedPreferences;

/**
 * Where a keyset is written: an editor of the preference file and the key the keyset is stored
 * under.
 */
public final class PrefsKeysetWriter {

    public final SharedPreferences.Editor editor;
    public final String prefKey;

    public PrefsKeysetWriter(SharedPreferences preferences, String prefKey) {
        if (prefKey == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.editor = preferences.edit();
        this.prefKey = prefKey;
    }
}
