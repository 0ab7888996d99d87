package unnamed;

/** Base of the platform descriptions, such as AndroidEnvironment. */
public abstract class PlatformBase {
}
