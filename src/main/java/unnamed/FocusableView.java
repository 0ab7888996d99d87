package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings screens' base: the androidx PreferenceFragmentCompat. contentGroup is its list
 * once the view exists; onCreatePrefs builds the screens.
 */
public abstract class FocusableView extends PreferenceFragmentCompat {
    public ViewGroup contentGroup;

    /** Builds the preference screens; rootKey names the screen to show, or null for the root. */
    public abstract void onCreatePrefs(String rootKey);

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePrefs(rootKey);
    }

    /** The preference with this key on the current screen, or null; untyped for callers that cast. */
    public Preference findPreference(String key) {
        return findPreference((CharSequence) key);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentGroup = getListView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentGroup = null;
    }
}
