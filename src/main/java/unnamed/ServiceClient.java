package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The client session a registered listener belongs to (RegistrationRequest.session). Built by
 * SignInClientFactory (kind 1) as the client of API 381, it keeps what it was built with.
 */
public class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final MapSession settings;
    public final ErrorHolder callbacks;
    public final ErrorHolder failureListener;

    /** A session that was not built as a client. */
    public ServiceClient() {
        this(null, null, 0, null, null, null);
    }

    public ServiceClient(Context context, Looper looper, int apiId, MapSession settings, ErrorHolder callbacks, ErrorHolder failureListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }
}
