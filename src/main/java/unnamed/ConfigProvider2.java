package unnamed;

/**
 * A modifier element that contributes semantics: it builds the configuration (properties and
 * actions) of the node it is attached to.
 */
public interface ConfigProvider2 {
    ConfigBuilder2 buildConfig();
}
