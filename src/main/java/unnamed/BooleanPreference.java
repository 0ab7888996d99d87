/*
 * Lazily reads a boolean from shared preferences under a fixed key and caches it. Writes update
 * the preferences and the cache together.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
   public boolean cachedValue;
   public boolean loaded;
   public final PrefsHolder preferences;
   public final String key;
   public final boolean defaultValue;

   public BooleanPreference(PrefsHolder preferences, String key, boolean defaultValue) {
      this.preferences = preferences;
      // The key must be non-null; it is checked before being stored.
      Preconditions5.checkNotNull(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final boolean getValue() {
      // Read from the preferences only once, then serve the cached value.
      if (!this.loaded) {
         this.loaded = true;
         boolean fallback = this.defaultValue;
         this.cachedValue = this.preferences.getPreferences().getBoolean(this.key, fallback);
      }

      return this.cachedValue;
   }

   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
      editor.putBoolean(this.key, value);
      // apply writes in the background while the cache updates at once. loaded is left unchanged,
      // so a first getValue still reads the preferences.
      editor.apply();
      this.cachedValue = value;
   }
}
