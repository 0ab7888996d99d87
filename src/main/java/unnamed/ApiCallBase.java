package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * A call queued for a Google API client, run once the client is connected. type tells how it
 * runs (2 is a best-effort write). Failures reach the caller through setFailedResult or
 * doFailure.
 */
public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    /** The minimum service version the call needs. */
    public abstract int getRequiredVersion(ErrorHolder client);

    /** Runs the call against the connected client. */
    public abstract void doExecute(ErrorHolder client);

    public abstract void setFailedResult(Status status);

    public abstract Feature[] getRequiredFeatures(ErrorHolder client);

    public abstract void doFailure(Exception failure);

    /** Whether a missing feature should be resolved for the user instead of failing the call. */
    public abstract boolean shouldAutoResolve(ErrorHolder client);

    /** Registers the call's pending result so it can be completed when the connection ends. */
    public abstract void setResultCompletion(ResultHolder3 results, boolean completeOnDisconnect);
}
