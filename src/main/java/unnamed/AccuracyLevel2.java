/*
 * Two accuracy choices, balanced and high, with no attached data.
 */
package unnamed;

public enum AccuracyLevel2 {
    BALANCED,
    HIGH;

    AccuracyLevel2() {
    }
}
