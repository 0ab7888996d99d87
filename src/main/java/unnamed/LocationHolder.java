/*
 * Holds the latest location session as state, exposed read-only through locationFlow, plus a
 * shared flow of track fixes. updateLocation swaps in a new location while keeping the current
 * track-recording flag.
 */
package unnamed;

import android.location.Location;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LocationHolder {
  public final MutableState state = FlowFactory.of(new LocationSessionState((Location) null, false));
  public final StateFlowWrapper locationFlow = StateFlows.readOnly(this.state);
  /** The recording service's accepted fixes, for the map screen's track pipeline (LocationReceiver). */
  public final MutableSharedFlow trackFlow = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
  public final DelegatingFlowCollector trackLocations = new DelegatingFlowCollector(this.trackFlow);

  public final LocationSessionState getState() {
    return (LocationSessionState) this.state.getValue();
  }

  public final void updateLocation(Location location) {
    location.getClass();
    LocationSessionState currentState = this.getState();
    boolean isTrackRecording = currentState.isTrackRecording;
    this.state.setValue((Object) null, new LocationSessionState(location, isTrackRecording));
  }
}
