package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The map settings held in the default preferences (read by MapPreferences), published as a state
 * that update() refreshes after a preference in MapPreferences.PREFERENCE_KEYS changes.
 */
public final class SettingsStore {
    public final MapPreferences preferences;
    public final MutableStateFlow<SettingsState> state;
    /** The wiki session cookie (name=value) that CookieInterceptor sends; null until one is found. */
    public volatile String value;

    public SettingsStore(SharedPreferences prefs) {
        this.preferences = new MapPreferences(prefs);
        this.state = StateFlowKt.MutableStateFlow(new SettingsState(this.preferences.loadOptions()));
    }

    /** The settings as last read. */
    public final MapSettings current() {
        return this.state.getValue().value;
    }

    /** Reads the preferences again and publishes the result. */
    public final void update() {
        this.state.setValue(new SettingsState(this.preferences.loadOptions()));
    }
}
