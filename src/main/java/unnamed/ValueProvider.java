/*
 * Settable value that can also produce a ValuePolicies object through provide().
 */
package unnamed;

public interface ValueProvider extends SettableValue {
    ValuePolicies provide();
}
