package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A channel's service config as calls look it up: the config of one method by its full name, else
 * of its whole service by service name, else the default (null for none). It also carries the
 * retry throttling, the load-balancing policy choice and the health-checking config of the
 * channel. empty is the config of a channel whose resolver gave none.
 */
public final class ProfileSource {
    public static final ProfileSource empty = new ProfileSource(new HashMap(), new HashMap(), null, null, null, null);

    /** Full method name ("service/method") to CallTarget. */
    public final Map methodTargets;
    /** Service name to CallTarget. */
    public final Map pathTargets;
    public final CallTarget defaultTarget;
    /** The retry throttle of the channel, null for none. */
    public final TokenBucket retryThrottling;
    /** The chosen load-balancing policy and its config (a PolicySelection), null for the default. */
    public final Object loadBalancingConfig;
    public final Map healthCheckingConfig;

    public ProfileSource(Map methodTargets, Map pathTargets, CallTarget defaultTarget, TokenBucket retryThrottling, Object loadBalancingConfig, Map healthCheckingConfig) {
        this.methodTargets = methodTargets;
        this.pathTargets = pathTargets;
        this.defaultTarget = defaultTarget;
        this.retryThrottling = retryThrottling;
        this.loadBalancingConfig = loadBalancingConfig;
        this.healthCheckingConfig = healthCheckingConfig;
    }

    /**
     * The selector that gives calls the method configs of this config; null when it has no method
     * config at all.
     */
    public final ResultProvider2 defaultSelector() {
        if (this.methodTargets.isEmpty() && this.pathTargets.isEmpty() && this.defaultTarget == null) {
            return null;
        }
        return new SourceSupplier(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileSource)) {
            return false;
        }
        ProfileSource other = (ProfileSource) o;
        return ContextBuilder.equal(this.defaultTarget, other.defaultTarget)
                && ContextBuilder.equal(this.methodTargets, other.methodTargets)
                && ContextBuilder.equal(this.pathTargets, other.pathTargets)
                && ContextBuilder.equal(this.retryThrottling, other.retryThrottling)
                && ContextBuilder.equal(this.loadBalancingConfig, other.loadBalancingConfig);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.defaultTarget, this.methodTargets, this.pathTargets, this.retryThrottling, this.loadBalancingConfig});
    }
}
