/*
 * Factory that builds a ServiceGmsClient from the context, looper, session and two connection
 * callbacks passed to buildClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends JobFactory {
    @Override
    public final ScopedGmsClient buildClient(Context context, Looper looper, MapSession mapSession, Object o, ClientConnection errorHolder, ClientConnection errorHolder2) {
        // The options argument must be a ClientOptions, or this cast throws ClassCastException.
        ClientOptions options = (ClientOptions) o;
        return new ServiceGmsClient(context, looper, mapSession, errorHolder, errorHolder2);
    }

    public ServiceClientFactory(byte b) {
        super(b);
    }
}
