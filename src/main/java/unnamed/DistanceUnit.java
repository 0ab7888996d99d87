/*
 * Three choices of distance unit: meters only, miles only, or both.
 */
package unnamed;

public enum DistanceUnit {
    METERS_ONLY,
    MILES_ONLY,
    BOTH;

    DistanceUnit() {
    }
}
