package unnamed;

/**
 * Base of the logging platform that LoggerFactory picks once per process (CallerStack by
 * default). When the default cannot be loaded, the classes named here are tried in order through
 * their public no-argument constructors.
 */
public abstract class LoggerPlatform {
    public static final String[] PLATFORM_CLASS_NAMES = {
            "unnamed.CallerStack",
            "com.google.common.flogger.backend.google.GooglePlatform",
            "com.google.common.flogger.backend.system.DefaultPlatform",
    };
}
