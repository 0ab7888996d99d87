/*
 * Callback that applies setup to an AndroidX Preference passed to bind.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceBinder {
   void bind(Preference preference);
}
