/*
 * Provider registered under the policy name "round_robin" that creates a new RoundRobinBalancer on
 * each newLoadBalancer call. Every config map, including an empty one, parses to a ConfigResult
 * carrying "no service config"; priority is 0.
 */
package unnamed;

import java.util.Map;

public final class RoundRobinProvider extends ProviderKey {
    public static final int priority = 0;

    @Override // unnamed.ProviderKey
    public final String getPolicyName() {
        return "round_robin";
    }

    @Override // unnamed.ProviderKey
    public final LoadBalancerBase newLoadBalancer(ComposeHelpers2 composeHelpers2) {
        return new RoundRobinBalancer(composeHelpers2);
    }

    @Override // unnamed.ProviderKey
    public final ConfigResult parseLoadBalancingPolicyConfig(Map map) {
        return new ConfigResult("no service config");
    }
}
