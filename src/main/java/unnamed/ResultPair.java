/*
 * Immutable pair tying a LayoutStateHolder to a GeocodeSearchController, stored exactly as given.
 */
package unnamed;

public final class ResultPair {
    public final LayoutStateHolder first;
    public final GeocodeSearchController second;

    public ResultPair(LayoutStateHolder first, GeocodeSearchController second) {
        this.first = first;
        this.second = second;
    }
}
