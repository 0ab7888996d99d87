/*
 * Holds the collaborators for handling location updates. At construction it assembles
 * locationPipeline, a BackingStore of three bound-method steps in order: LocationFilter.process on
 * a Location, RecordingState.markRecordingLocationReceived, then this receiver's
 * handleAcceptedLocation. The subscription field holds a coroutine Job that the constructor leaves
 * unset.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LocationReceiver {

  public final LifecycleOwner dispatcher;

  public final DelegatingFlowCollector store;

  public final LocationController filter;

  public final RecordingState recorder;

  public final DispatchFunction0 listener;

  public final FunctionReferenceAdapter scheduler;

  public final BackingStore locationPipeline;

  public kotlinx.coroutines.Job subscription;

  public LocationReceiver(LifecycleOwner dispatcher, LifecycleJobObserver jobRepository, DelegatingFlowCollector store, LocationFilter locationFilter, LocationController locationController, RecordingState recordingLoopProcessor, DispatchFunction0 clickOrchestrator, FunctionReferenceAdapter uiDispatcher) {
    this.dispatcher = dispatcher;
    this.store = store;
    this.filter = locationController;
    this.recorder = recordingLoopProcessor;
    this.listener = clickOrchestrator;
    this.scheduler = uiDispatcher;

    // Each step wraps a receiver, its class, the method name and its JVM descriptor; the first int
    // matches the argument count in these descriptors, one for the Location-taking methods and
    // zero for markRecordingLocationReceived.
    ActionFunction processStep = new ActionFunction(1, locationFilter, LocationFilter.class, "process", "process(Landroid/location/Location;)Lcom/ralbemex/ralbemex/ui/maps/location/AndroidLocationFilterResult;", 0, (byte) 14);
    MapActionRunnable receivedStep = new MapActionRunnable(0, recordingLoopProcessor, RecordingState.class, "markRecordingLocationReceived", "markRecordingLocationReceived()V", 0, (byte) 20);
    ActionFunction acceptedStep = new ActionFunction(1, this, LocationReceiver.class, "handleAcceptedLocation", "handleAcceptedLocation(Landroid/location/Location;)V", 0, (byte) 15);
    BackingStore pipeline = new BackingStore(processStep, receivedStep, acceptedStep);

    this.locationPipeline = pipeline;
  }

}
