package unnamed;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

/**
 * The diagnostic registry of a channel: its live subchannels keyed by log id, in id order.
 */
public final class ChannelzRegistry {
    /** The diagnostics' own log (for example a TLS session whose peer certificate is unavailable). */
    public static final Logger logger = Logger.getLogger(ChannelzRegistry.class.getName());

    public final ConcurrentMap subchannelMap = new ConcurrentSkipListMap();
}
