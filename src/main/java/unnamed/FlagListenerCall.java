package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The service calls of a Phenotype flag-update listener registration (TaskBridge.createRequest):
 * kind 8 registers the listener held by holder under listenerKey for client; DEFAULT unregisters
 * it. The Phenotype service is not part of this build, so each call fails its task as not
 * connected.
 */
public final class FlagListenerCall implements PairConsumer2 {
    public static final FlagListenerCall DEFAULT = new FlagListenerCall(null, null, null, (byte) 0);
    public final GoogleApi client;
    public final String listenerKey;
    public final DiskCacheHolder holder;
    public final byte kind;

    public FlagListenerCall(GoogleApi client, String listenerKey, DiskCacheHolder holder, byte kind) {
        this.client = client;
        this.listenerKey = listenerKey;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        ((TaskCompletionSource) completionSource).setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
