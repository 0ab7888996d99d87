package unnamed;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The diagnostic registry of a channel: its live subchannels keyed by log id, in id order.
 */
public final class ChannelzRegistry {
    public final ConcurrentMap subchannelMap = new ConcurrentSkipListMap();
}
