/*
 * Makes RequestOptions that have a single transformation applied, and equals also requires the
 * other object to be a RouteOverlayState before deferring to the parent comparison.
 */
package unnamed;

public final class RouteOverlayState extends RequestOptions {
    public static RouteOverlayState create(Transformation transformation) {
        return (RouteOverlayState) new RouteOverlayState()
                .transform(transformation, true);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RouteOverlayState && super.equals(other);
    }
}
