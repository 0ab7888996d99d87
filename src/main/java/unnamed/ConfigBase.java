package unnamed;

/**
 * The base of the config types; EmptyConfig, which adds nothing, is one. It declares no members
 * of its own.
 */
public abstract class ConfigBase {
}
