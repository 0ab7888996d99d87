/*
 * Holds a TrackDrawMapState and exposes it read-only through stateFlow. increment raises only
 * contentVersion, by one.
 */
package unnamed;

public final class RefreshCounter {
    public final MutableState state = FlowFactory.of(new TrackDrawMapState(false,false,0L,0L,0L));
    public final Flow stateFlow;

    public final void increment() {
        MutableState mutableState2;
        Object current;
        long newContent;
        boolean trackMarkers;
        boolean drawMarkers;
        long allReq;
        long lastDrawReq;

        // retry until the compare-and-set succeeds
        do {
            // The state is re-read on every attempt so that a concurrent change is not
            // overwritten. For example, contentVersion 4 becomes 5, while both marker flags and
            // both focus request values are copied unchanged.
            mutableState2 = this.state;
            current = mutableState2.getValue();
            TrackDrawMapState previousState = (TrackDrawMapState) current;
            newContent = previousState.contentVersion + 1L;
            trackMarkers = previousState.showTrackMarkers;
            drawMarkers = previousState.showDrawMarkers;
            allReq = previousState.focusAllTracksRequest;
            lastDrawReq = previousState.focusLastDrawRequest;
        } while(!mutableState2.compareAndSet(current,new TrackDrawMapState(trackMarkers,drawMarkers,newContent,allReq,lastDrawReq)));
    }

    public RefreshCounter() {
        this.stateFlow = StateFlows.asReadOnly(this.state);
    }
}
