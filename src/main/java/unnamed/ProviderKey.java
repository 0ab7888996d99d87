package unnamed;

import java.util.Map;

/**
 * A provider of load balancers for one policy name ("pick_first", "round_robin"...): the registry
 * keys its providers by policyName, and a channel asks the chosen one for a balancer.
 */
public abstract class ProviderKey {
    public abstract String getPolicyName();

    public abstract LoadBalancerBase newLoadBalancer(ComposeHelpers2 helper);

    public abstract ConfigResult parseLoadBalancingPolicyConfig(Map rawConfig);

    public final String policyName() {
        return getPolicyName();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{policy=" + getPolicyName() + "}";
    }
}
