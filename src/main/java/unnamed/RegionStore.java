package unnamed;

/**
 * The app's region events for the map screen: producers emit into flow, and the screen's region
 * watch (RegionPolicyHolder) collects state, its read-only view, checking the add-marker button
 * again on each one.
 */
public final class RegionStore {
    public final MutableStateFlow2 flow = StateFlowFactory.create(1, 4, null);
    public final RegionStateFlowHolder state = new RegionStateFlowHolder(this.flow);
}
