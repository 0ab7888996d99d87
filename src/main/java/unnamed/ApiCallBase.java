package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * A call queued for a Google API client, run once the client is connected. type tells how it
 * runs (2 is a best-effort write). Failures reach the caller through setFailedResult or
 * doFailure. As a RemoteCallHandler it is what the API manager runs: execute runs doExecute, and
 * a status or exception for the call goes to setFailedResult or doFailure.
 */
public abstract class ApiCallBase extends RemoteCallHandler {
    public final int type;

    public ApiCallBase(int type) {
        super(type);
        this.type = type;
    }

    @Override
    public final void execute(ClientConnection client) throws DeadObjectException {
        doExecute(client);
    }

    @Override
    public final void notifyListener(EnumRegistry holder, boolean flag) {
        setResultCompletion(holder, flag);
    }

    @Override
    public final void setFailure(Exception exc) {
        doFailure(exc);
    }

    @Override
    public final void setResult(Status status) {
        setFailedResult(status);
    }

    /** The minimum service version the call needs. */
    public abstract int getRequiredVersion(ClientConnection client);

    /** Runs the call against the connected client. */
    public abstract void doExecute(ClientConnection client);

    public abstract void setFailedResult(Status status);

    public abstract Feature[] getRequiredFeatures(ClientConnection client);

    public abstract void doFailure(Exception failure);

    /** Whether a missing feature should be resolved for the user instead of failing the call. */
    public abstract boolean shouldAutoResolve(ClientConnection client);

    /** Registers the call's pending result so it can be completed when the connection ends. */
    public abstract void setResultCompletion(EnumRegistry results, boolean completeOnDisconnect);
}
