/*
 * Holds a fixed array of rules and returns that same array reference to callers.
 */
package unnamed;

public final class RuleSet implements RuleHolder {
    public final MetricsKey[] rules;

    public RuleSet(MetricsKey[] rules) {
        this.rules = rules;
    }

    public final MetricsKey[] getRules() {
        return this.rules;
    }
}
