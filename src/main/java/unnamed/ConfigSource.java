package unnamed;

/** Holds a config entry; LocalMapConfig.getConfig reads it. */
public final class ConfigSource {
    public final ConfigEntry try_;

    public ConfigSource(ConfigEntry entry) {
        this.try_ = entry;
    }
}
