package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The map settings held in the default preferences (read by MapPreferences), published as a state
 * that update() refreshes after a preference in MapPreferences.PREFERENCE_KEYS changes.
 */
public final class SettingsStore extends SourceHandle {
    public final MapPreferences preferences;
    public final MutableStateFlow<SettingsState> state;
    /** The wiki session cookie (name=value) that CookieInterceptor sends; null until one is found. */
    public volatile String value;
    /** The wiki import settings of the last remote config applied; the import stays off until one is. */
    private volatile WikiImportSettings data = new WikiImportSettings(false, "");

    public SettingsStore(SharedPreferences prefs) {
        super(null);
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

    /** The wiki import settings WikiKmlImporter checks before uploading. */
    public final WikiImportSettings getData() {
        return this.data;
    }

    /**
     * Takes the wiki import flag (wikiLogsEnabled) and the allowed box (wikiBoundingBox) from a
     * remote config snapshot, and keeps the snapshot for the icon base URLs.
     */
    public final void applyRemoteConfig(RemoteConfigSnapshot config) {
        this.config = config;
        this.data = new WikiImportSettings(config.wikiLogsEnabled, config.wikiBoundingBox);
    }
}
