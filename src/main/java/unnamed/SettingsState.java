package unnamed;

/** One reading of the map settings, as SettingsStore publishes it. */
public final class SettingsState {
    public final MapSettings value;

    public SettingsState(MapSettings value) {
        this.value = value;
    }
}
