/*
 * Immutable pair of a boxed, possibly null Float weight and an ActivityLauncher payload.
 */
package unnamed;

public final class ValueWithTag {
    public final Float weight;
    public final ActivityLauncher payload;

    public ValueWithTag(Float weight, ActivityLauncher payload) {
        this.weight = weight;
        this.payload = payload;
    }
}
