/*
 * Wraps a required ConfigData as a ConfigProvider; getClass() makes a null config fail with
 * NullPointerException at construction.
 */
package unnamed;

public final class ConfigHolder6 implements ConfigProvider {
    public final ConfigData config;

    public ConfigHolder6(ConfigData config) {
        config.getClass();
        this.config = config;
    }
}
