package unnamed;

import java.util.Set;

/**
 * Handle of one registered analytics listener (ConnectivityMonitor kind 3): passes the event
 * names (flags) the listener wants on to it.
 */
public interface EventNamesRegistrar {
    void importFlags(Set flags);
}
