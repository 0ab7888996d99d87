package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A call that waits in an API connection's queue until the connection can run it: the features
 * it needs, whether missing ones should be resolved for the user, and the method key it is
 * counted under (-1 when there is none).
 */
public abstract class QueuedApiCall extends RemoteCallHandler {
    public QueuedApiCall(int type) {
        super(type);
    }

    public abstract boolean isEnabled(ClientConnection connection);

    public abstract Feature[] getFeatures(ClientConnection connection);

    public abstract int getCount(ClientConnection connection);
}
