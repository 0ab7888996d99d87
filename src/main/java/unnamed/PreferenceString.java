package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * A string kept in the measurement preferences, read once and then cached.
 */
public final class PreferenceString {
    public final String key;
    public final PrefsHolder preferences;
    public boolean loaded;
    public String value;

    public PreferenceString(PrefsHolder holder, String key) {
        Objects.requireNonNull(holder);
        this.preferences = holder;
        Preconditions5.checkNotEmpty(key);
        this.key = key;
    }

    /** The stored value, or null when none is stored. */
    public final String get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    /** Stores value; null removes it. */
    public final void set(String value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        if (value == null) {
            edit.remove(this.key);
        } else {
            edit.putString(this.key, value);
        }
        edit.apply();
        this.value = value;
        this.loaded = true;
    }
}
