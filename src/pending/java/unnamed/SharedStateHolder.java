package unnamed;

public final class SharedStateHolder {
    public final vr7 flow = ResultState.of(new BackgroundMapConfiguration(MapSourceNames.SATELLITE_TILE_SOURCES));
    /**
     * Field initialisers run in textual order, so flow must stay declared above this line or null
     * would be wrapped.
     */
    public final StateFlowWrapper sharedState = ParcelReader2.wrap(this.flow);
}
