package unnamed;

/** Holds a config entry; LocalMapConfig.getConfig reads it. */
public final class ConfigSource {
    public final ConfigEntry entry;

    public ConfigSource(ConfigEntry entry) {
        this.entry = entry;
    }
}
