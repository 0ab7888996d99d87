/*
 * Creates the shared instance and reads the default channel buffer size from a system property
 * when the class loads.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig instance;
    public static final int DEFAULT_BUFFER;

    static {
        instance = new ChannelConfig();
        DEFAULT_BUFFER = (int) ContextBuilder.readSystemLong(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
