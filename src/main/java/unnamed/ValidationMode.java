/*
 * Defines three validation levels, each with a lowercase label; isWarn is true only for WARN.
 */
package unnamed;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String label;

    ValidationMode(String label) { this.label = label; }

    public final boolean isWarn() { return this == WARN; }

}
