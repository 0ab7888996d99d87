/*
 * Holds a source function beside a mutable state seeded with the initial map region, and exposes
 * that state through a read-only view.
 */
package unnamed;

public final class MapsBinding {
    public final MultiCaseFunction1 source;
    public final MutableState flow;
    public final StateFlowWrapper stateFlow;

    public MapsBinding(MapRegionState mapRegionState, MultiCaseFunction1 multiCaseFunction1) {
        this.source = multiCaseFunction1;
        this.flow = ResultState.of(mapRegionState);
        // Reads this.flow, so it must run after the state is created on the line above.
        this.stateFlow = StateFlows.asReadOnly(this.flow);
    }
}
