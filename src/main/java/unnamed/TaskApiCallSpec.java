package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A built client call: the builder holding its remote call, the required features, whether
 * missing features may be resolved, the tracking method key and the service version it needs.
 */
public final class TaskApiCallSpec {
    public final TaskApiCallBuilder builder;

    public final Feature[] features;

    public final boolean autoResolve;

    public final int methodKey;

    public final int requiredVersion;

    public TaskApiCallSpec(TaskApiCallBuilder builder, Feature[] features, boolean autoResolve, int methodKey, int requiredVersion) {
        this.builder = builder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
        this.requiredVersion = requiredVersion;
    }
}
