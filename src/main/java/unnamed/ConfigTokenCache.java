package unnamed;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The experiment tokens of the config packages read in this process (DeferredConfigLoader.load):
 * for each package name, the token its snapshot carried and the log sources it applies to.
 */
public final class ConfigTokenCache {
    public volatile ConcurrentHashMap entries;

    /** Makes the map on first use. */
    public final void ensureOpen() {
        if (entries == null) {
            synchronized (this) {
                if (entries == null) {
                    entries = new ConcurrentHashMap();
                }
            }
        }
    }

    public final void put(ByteString3 token, ImmutableHashSet logSources, String name) {
        ensureOpen();
        entries.put(name, new AbstractMap.SimpleImmutableEntry(token, logSources));
    }
}
