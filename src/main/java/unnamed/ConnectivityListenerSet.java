package unnamed;

import java.util.HashSet;

/** The listeners told of every connectivity change; ListenerBroadcaster copies them under this object's lock. */
public final class ConnectivityListenerSet {
    public final HashSet listeners = new HashSet();
}
