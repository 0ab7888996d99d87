package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A handle on a session. MarkerSyncCoroutine's session body stores in snapshot the session state
 * taken before its step runs; MultiCallback receives its handles from an AnalyticsConnector, as the
 * handle of a registered listener that keeps the event names the listener is told of.
 */
public class SessionHandle implements EventNamesRegistrar {
    public Object snapshot;
    public final Set<String> eventNames = new HashSet<>();

    public void attachAll(Set names) {
        synchronized (eventNames) {
            eventNames.addAll(names);
        }
    }

    @Override
    public void importFlags(Set flags) {
        attachAll(flags);
    }
}
