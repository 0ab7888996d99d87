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
}
