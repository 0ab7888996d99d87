/*
 * Caches one long preference: the first getValue reads it from the holder's SharedPreferences,
 * later calls return the cached field, and setValue writes through and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceLong {
    public final String key;
    public final PrefsHolder preferences;
    public boolean loaded;
    public long value;
    public final int defaultValue;

    public PreferenceLong(PrefsHolder holder, String key, long defaultValue) {
        Objects.requireNonNull(holder);
        this.preferences = holder;
        Preconditions5.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = (int) defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putLong(this.key, value);
        // apply() updates the in-memory preferences at once and persists them to disk in the
        // background, without reporting failure.
        edit.apply();
        this.value = value;
    }
}
