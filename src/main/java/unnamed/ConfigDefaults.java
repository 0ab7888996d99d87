/*
 * Exposes ValuePolicies.DEFAULT as a shared constant for implementors.
 */
package unnamed;

public interface ConfigDefaults {
    ValuePolicies DEFAULT_POLICY = ValuePolicies.DEFAULT;
}
