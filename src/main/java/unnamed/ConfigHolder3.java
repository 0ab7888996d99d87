/*
 * An immutable holder that carries a single Deferred4 configuration reference.
 */
package unnamed;

public final class ConfigHolder3
{
    public final Deferred4 config;

    public ConfigHolder3(Deferred4 config) {
        this.config = config;
    }
}
