/*
 * Two-value style choice between the Filled and Outlined variants.
 */
package unnamed;

public enum FillMode {
    Filled,
    Outlined;

    FillMode() {
    }
}
