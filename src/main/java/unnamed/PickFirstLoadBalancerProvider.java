package unnamed;

import java.util.Map;

/**
 * The provider of the "pick_first" policy: a balancer that connects to the first address that
 * works. enabled tells whether the environment switched the new pick-first balancer on
 * (GRPC_EXPERIMENTAL_ENABLE_NEW_PICK_FIRST).
 */
public final class PickFirstLoadBalancerProvider extends ProviderKey {
    public static boolean enabled = Boolean.parseBoolean(System.getenv("GRPC_EXPERIMENTAL_ENABLE_NEW_PICK_FIRST"));

    @Override
    public final String getPolicyName() {
        return "pick_first";
    }

    @Override
    public final LoadBalancerBase newLoadBalancer(ComposeHelpers2 helper) {
        return new PickFirstBalancer(helper);
    }

    @Override
    public final ConfigResult parseLoadBalancingPolicyConfig(Map rawConfig) {
        return new ConfigResult("no service config");
    }
}
