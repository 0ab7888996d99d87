package unnamed;

import androidx.preference.Preference;

/**
 * Called with the preference it was set on when that preference is acted on (the "show more" entry
 * of a collapsed preference group expands the group).
 */
public interface PreferenceCallback {
    void bind(Preference preference);
}
