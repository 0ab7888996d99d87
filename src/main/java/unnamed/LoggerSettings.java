package unnamed;

/**
 * The deserialization settings of the kotlin-reflect components (DeserializationConfiguration):
 * ClientOptions keeps one as its configuration. The components read no setting through this type;
 * all of them keep their defaults.
 */
public interface LoggerSettings {
}
