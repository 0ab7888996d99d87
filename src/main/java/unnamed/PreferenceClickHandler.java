package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;

/**
 * The listener the settings screen sets on its preferences and on its fragment result: a click
 * on a preference runs bind for it when the handler is also a PreferenceBinder; a fragment
 * result (key, bundle) goes to onPreferenceClick.
 * A changed preference is let through so it is stored, and the settings' shared-preference
 * listener acts on the new value.
 */
public interface PreferenceClickHandler extends FragmentResultListener,
        Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    void onPreferenceClick(String key, Bundle extra);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onPreferenceClick(requestKey, result);
    }

    @Override
    default boolean onPreferenceClick(Preference preference) {
        if (this instanceof PreferenceBinder) {
            ((PreferenceBinder) this).bind(preference);
        }
        return true;
    }

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
