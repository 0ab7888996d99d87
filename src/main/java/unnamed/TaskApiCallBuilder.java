package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Collects what a client call needs: the remote call (set as call or execute), the features the
 * service must have, and the method key the call is tracked under.
 */
public final class TaskApiCallBuilder {
    public PairConsumer2 call;

    public PairConsumer2 execute;

    public PairConsumer2 remoteCall;

    public Feature[] features;

    public int methodKey;

    public boolean autoResolve = true;

    public int requiredVersion;

    public final TaskApiCallSpec build() {
        PairConsumer2 remote = this.call != null ? this.call : this.execute;
        if (remote == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        this.remoteCall = remote;
        // Missing features can only be resolved when features were given.
        return new TaskApiCallSpec(this, this.features, this.features != null && this.autoResolve, this.methodKey, this.requiredVersion);
    }
}
