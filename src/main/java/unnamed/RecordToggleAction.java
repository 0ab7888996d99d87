/*
 * Holds two unrelated actions behind one Function0, chosen by the constructor that built it. Kind
 * 0 restarts a repeating float animation when its end values change, and kind 1 is the record
 * button handler for track recording. Both kinds keep their inputs in the same four Object fields
 * and cast them back on invoke, so the field names fit their contents only for kind 1. Stopping a
 * recording runs callbacks, reads the saved active track and branches on whether it was saved, too
 * short or missing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.ralbemex.ralbemex.ui.maps.location.RecordButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

public final class RecordToggleAction implements Function0 {
    public final byte kind;
    public final Object onStopped;
    public final Object session;
    public final Object state;
    public final Object tracker;

    /**
     * Kind 0: state keeps the start value, tracker the holder, session the end value and onStopped
     * the repeat spec.
     */
    public RecordToggleAction(Float initialValue, FloatStateHolder2 floatStateHolder2, Float targetValue, InfiniteRepeatSpec infiniteRepeatSpec) {
        this.kind = (byte) 0;
        this.state = initialValue;
        this.tracker = floatStateHolder2;
        this.session = targetValue;
        this.onStopped = infiniteRepeatSpec;
    }

    /**
     * Kind 1: session holds the location controller and tracker holds the permission gate.
     */
    public RecordToggleAction(RecordingState recordingState, LocationController locationController, LocationPermissionGate locationPermissionGate, MapToolHandler mapsRepository) {
        this.kind = (byte) 1;
        this.state = recordingState;
        this.session = locationController;
        this.tracker = locationPermissionGate;
        this.onStopped = mapsRepository;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Restarts the animation when either end value has changed
                    Float initialValue = (Float) state;
                    FloatStateHolder2 holder = (FloatStateHolder2) tracker;
                    Float targetValue = (Float) session;
                    InfiniteRepeatSpec spec = (InfiniteRepeatSpec) onStopped;
                    // Comparing with equals keeps an unchanged pair from restarting. For example,
                    // 0 to 1 followed by 0 to 1 again does nothing, while 0 to 2 builds a new
                    // animation.
                    if (!initialValue.equals(holder.initialValue) || !targetValue.equals(holder.targetValue)) {
                        holder.initialValue = initialValue;
                        holder.targetValue = targetValue;
                        holder.animation = new TargetBasedAnimation(spec, ContinuationInterceptorHelper.DEFAULT_CAPACITY, initialValue, targetValue, null);
                        // Sets the owner's refreshing flag and marks the holder unfinished and
                        // updating so that the new animation runs.
                        holder.owner.isRefreshing.setValue(Boolean.TRUE);
                        holder.isFinished = false;
                        holder.isUpdating = true;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Toggles track recording; recording needs precise location access
                    RecordingState recordingState = (RecordingState) state;
                    LocationController controller = (LocationController) session;
                    LocationPermissionGate permissionGate = (LocationPermissionGate) tracker;
                    MapToolHandler repository = (MapToolHandler) onStopped;
                    // Any accuracy level other than PRECISE sends the press to the no-permission
                    // callback.
                    boolean hasPreciseLocation = LocationHelper.permissionLevel(controller.context) == AccuracyLevel.PRECISE;
                    // All three callbacks are built up front, but each one runs only in its own
                    // branch.
                    DispatchingCallback onNoPermission = new DispatchingCallback(permissionGate, (byte) 7);
                    DispatchingCallback onStartRequested = new DispatchingCallback(permissionGate, (byte) 8);
                    DispatchingCallback onStop = new DispatchingCallback(repository, (byte) 9);
                    Context context = recordingState.context;
                    TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
                    logger.log("Press Record Btn");
                    if (!hasPreciseLocation) {
                        logger.log("No permissions");
                        onNoPermission.invoke();
                    } else if (!(Boolean) recordingState.isRecording.invoke()) {
                        logger.log("Start Recording");
                        // On API level 29 and above, starting is delegated to the permission
                        // gate's callback; older levels start recording directly.
                        if (Build.VERSION.SDK_INT >= 29) {
                            onStartRequested.invoke();
                        } else {
                            recordingState.startRecording();
                        }
                    } else {
                        logger.log("Stop Recording");
                        onStop.invoke();
                        ActionFunction setRecording = recordingState.setRecording;
                        Boolean stopped = Boolean.FALSE;
                        // The same false value goes to the recording setter and to the
                        // state-change listener before the button returns to normal.
                        setRecording.invoke(stopped);
                        recordingState.onStateChanged.invoke(stopped);
                        ((RecordButton) ((LocationTracker) recordingState.viewHolder.secondary).locationClient).setButtonState(RecordingState2.NORMAL);
                        recordingState.onStopped.invoke();
                        ActiveTrackLock lock = ActiveTrackStore.lock;
                        Context applicationContext = context.getApplicationContext();
                        // Reads the active track through the application context. Three kinds of
                        // result are handled, and any other result reaches the no-branch error and
                        // returns null.
                        Saveable result = ActiveTrackStore.readActiveTrack(applicationContext);
                        if (result instanceof SavedTrack) {
                            String trackUuid = ((SavedTrack) result).trackUuid;
                            HasSupertype scope = recordingState.scope;
                            DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                            // The saved track's UUID is passed to a suspend lambda launched in the
                            // recording scope on the background dispatcher.
                            CoroutineLauncher.launch(scope, Dispatchers2.background, null, new DispatchingSuspendLambda(recordingState, trackUuid, null, (byte) 23), 2);
                        } else if (ComposeParcelUtils.nullSafeEquals(result, TrackTooShort.INSTANCE)) {
                            logger.log("Recorded track was too short and has been deleted");
                        } else {
                            if (!ComposeParcelUtils.nullSafeEquals(result, NoActiveTrackResult.INSTANCE)) {
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                            logger.log("No active track session found during stop");
                        }
                        // After any of the three known results, the saved callback runs, the
                        // session resets and a short toast reports that recording is off.
                        recordingState.onSaved.invoke();
                        recordingState.resetSession();
                        Toast.makeText(context, com.ralbemex.ralbemex.R.string.msg_track_record_off, 0).show();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
