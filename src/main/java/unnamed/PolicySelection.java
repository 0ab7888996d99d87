package unnamed;

import java.util.Arrays;

/**
 * The load-balancing policy a service config chose: the provider of that policy and its parsed
 * config (null for none).
 */
public final class PolicySelection {
    public final ProviderKey provider;
    public final Object config;

    public PolicySelection(ProviderKey provider, Object config) {
        NullChecks.checkNotNull(provider, "provider");
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PolicySelection)) {
            return false;
        }
        PolicySelection other = (PolicySelection) o;
        return ContextBuilder.equal(this.provider, other.provider) && ContextBuilder.equal(this.config, other.config);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.provider, this.config});
    }

    @Override
    public final String toString() {
        return "PolicySelection{provider=" + this.provider + ", config=" + this.config + "}";
    }
}
