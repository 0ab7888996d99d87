package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The API call RequestBuilder3 builds: running it hands the connected client and the call's task
 * source to the builder's request, which completes the source.
 */
public final class ApiTaskCall extends TaskApiCall {
    public final RequestBuilder3 builder;

    public ApiTaskCall(RequestBuilder3 builder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        super(features, autoResolveMissingFeatures, methodKey);
        this.builder = builder;
    }

    @Override
    protected final void doExecute(Api.AnyClient client, TaskCompletionSource completionSource) throws RemoteException {
        this.builder.request.accept(client, completionSource);
    }
}
