package unnamed;

/**
 * The states of a channel's close handler slot besides null and the handler itself: the channel
 * closed before any handler was installed, or the installed handler has been invoked.
 */
public final class ChannelMarkers {
    public static final KeyPrefixInfo CLOSE_HANDLER_CLOSED = new KeyPrefixInfo("CLOSE_HANDLER_CLOSED", (byte) 10);
    public static final KeyPrefixInfo CLOSE_HANDLER_INVOKED = new KeyPrefixInfo("CLOSE_HANDLER_INVOKED", (byte) 10);

    private ChannelMarkers() {
    }
}
