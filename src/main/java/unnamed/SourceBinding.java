package unnamed;

/**
 * The location-settings source the maps view model is bound to: the flag preferences and the
 * state holding the settings read from them.
 */
public final class SourceBinding {
    public final FlagPreferences preferences;

    public SourceBinding(FlagPreferences preferences) {
        this.preferences = preferences;
    }

    public final MutableState getSettings() {
        return preferences.settingsFlow;
    }

    /** The state the settings screen republishes into after a location-settings preference changes. */
    public final MutableState getState() {
        return preferences.settingsFlow;
    }

    /** The location settings as stored now, read again from the preferences. */
    public final LocationPreferences currentState() {
        return preferences.loadSettings();
    }
}
