/*
 * Holds mutable state seeded with a satellite-tile background configuration and exposes it as
 * read-only shared state.
 */
package unnamed;

public final class SharedStateHolder {
    public final MutableState flow = ResultState.of(new BackgroundMapConfiguration(MapSourceNames.SATELLITE_TILE_SOURCES));
    public final StateFlowWrapper sharedState = StateFlows.readOnly(this.flow);
}
