package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two classes merged under one name; kind picks the role.
 * <p>
 * {@link #KIND_SAVED} (the seven-argument constructor) is a track recording as it is kept in the
 * preferences (MultiRoleHolder2.readRecordingState, ActiveTrackStore.saveTrackState): the track's
 * uuid, when this recording session started, the duration and point count the track already had,
 * whether the track was created for it, and the last recorded position (both or neither).
 * <p>
 * {@link #KIND_CONTROLLER} (the fifteen-argument constructor, built in MapSetupRunnable) is the map
 * screen's track recording controller: it starts and stops recording, keeps the record button in
 * step and draws the live track polyline (new points in ActionFunction kind 15, the stored route
 * in ActionCoroutine2.loadRecordingPoints).
 */
public final class RecordingState implements FunctionAdapter2.ActiveRecording {
    public static final byte KIND_SAVED = 0;
    public static final byte KIND_CONTROLLER = 1;

    public final byte kind;

    // Saved recording (kind 0).
    public final String uuid;
    public final long startedAt;
    public final long baseDuration;
    public final int startingPointCount;
    public final boolean isNew;
    public final Double lastLatitude;
    public final Double lastLongitude;

    // Map screen controller (kind 1).
    public final Context context;
    /** The activity's lifecycle scope; the route loading and the thumbnail work run in it. */
    public final LifecycleJobObserver scope;
    /** The screen binding (primary) and the map control views (secondary, LocationTracker). */
    public final MultiRoleHolder viewHolder;
    public final DefaultInstances mapDelegate;
    /** Renders a saved track's thumbnail (its delegate is the ImageExporter). */
    public final CanvasDelegate trackRenderer;
    /** Whether a track is being recorded (the location holder's recording flag). */
    public final Function0 isRecording;
    /** Sets the location holder's recording flag. */
    public final ActionFunction setRecording;
    /** Whether the map is ready, so track lines can be drawn. */
    public final Function0 isTrackVisible;
    /** The GoogleMap wrapper (MultiRoleHolder) of the map screen, or null while none is attached. */
    public final Function0 mapHandle;
    public final Function0 onRecordingStarted;
    public final Function0 requestUpdates;
    /** Removes the location service's updates once recording stops. */
    public final Function0 onStopped;
    /** Updates the add-marker button; run after each recorded point and after a stop. */
    public final Function0 onTrackPoint;
    public final Function0 onSaved;
    /** Told the new recording flag (suspends or resumes the screen's own location updates). */
    public final Function1 onStateChanged;
    /** Moves the camera after the recording position (point, animate). */
    public final Function2 onPointAdded;
    /** The live track's lines on the map, removed by clearTrack. */
    public final ArrayList trackLines;
    /** The last point drawn; a new point is joined to it. */
    public LatLng lastPoint;

    public RecordingState(String uuid, long startedAt, long baseDuration, int startingPointCount, boolean isNew,
            Double lastLatitude, Double lastLongitude) {
        this.kind = KIND_SAVED;
        this.uuid = uuid;
        this.startedAt = startedAt;
        this.baseDuration = baseDuration;
        this.startingPointCount = startingPointCount;
        this.isNew = isNew;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        this.context = null;
        this.scope = null;
        this.viewHolder = null;
        this.mapDelegate = null;
        this.trackRenderer = null;
        this.isRecording = null;
        this.setRecording = null;
        this.isTrackVisible = null;
        this.mapHandle = null;
        this.onRecordingStarted = null;
        this.requestUpdates = null;
        this.onStopped = null;
        this.onTrackPoint = null;
        this.onSaved = null;
        this.onStateChanged = null;
        this.onPointAdded = null;
        this.trackLines = null;
    }

    public RecordingState(Context context, LifecycleJobObserver scope, MultiRoleHolder viewHolder, DefaultInstances mapDelegate,
            CanvasDelegate trackRenderer, Function0 isRecording, ActionFunction setRecording, Function0 isMapReady,
            Function0 mapHandle, Function0 onRecordingStarted, Function0 requestUpdates, Function0 removeUpdates,
            Function0 updateAddMarkerButton, Function1 onStateChanged, Function2 followPosition) {
        this.kind = KIND_CONTROLLER;
        this.uuid = null;
        this.startedAt = 0L;
        this.baseDuration = 0L;
        this.startingPointCount = 0;
        this.isNew = false;
        this.lastLatitude = null;
        this.lastLongitude = null;
        this.context = context;
        this.scope = scope;
        this.viewHolder = viewHolder;
        this.mapDelegate = mapDelegate;
        this.trackRenderer = trackRenderer;
        this.isRecording = isRecording;
        this.setRecording = setRecording;
        this.isTrackVisible = isMapReady;
        this.mapHandle = mapHandle;
        this.onRecordingStarted = onRecordingStarted;
        this.requestUpdates = requestUpdates;
        this.onStopped = removeUpdates;
        this.onTrackPoint = updateAddMarkerButton;
        this.onSaved = updateAddMarkerButton;
        this.onStateChanged = onStateChanged;
        this.onPointAdded = followPosition;
        this.trackLines = new ArrayList();
    }

    @Override
    public String getTrackUuid() {
        return uuid;
    }

    @Override
    public long getStartedAt() {
        return startedAt;
    }

    @Override
    public long getBaseDuration() {
        return baseDuration;
    }

    private RecordButton recordButton() {
        return (RecordButton) ((LocationTracker) viewHolder.secondary).locationClient;
    }

    /**
     * Starts recording: the recording state is saved (an active recording is kept; otherwise
     * today's track is continued unless resolveStartMode chose a new one), the flag is set and
     * announced, the button shows recording, the location service is asked for updates and the
     * screen leaves any open tool.
     */
    public final void startRecording() {
        Context applicationContext = context.getApplicationContext();
        ActiveEvent mode = ActiveTrackStore.resolveStartMode(applicationContext);
        TrackStartChoice choice = mode instanceof StartNewTrackAction ? TrackStartChoice.NEW_TRACK : TrackStartChoice.CONTINUE_TODAY;
        ActiveTrackStore.saveTrackStateBlocking(applicationContext, choice);
        Boolean started = Boolean.TRUE;
        setRecording.invoke(started);
        onStateChanged.invoke(started);
        recordButton().setButtonState(RecordingState2.RECORDING);
        requestUpdates.invoke();
        onRecordingStarted.invoke();
        onTrackPoint.invoke();
    }

    /**
     * Applies the stored recording flag (the preference "requesting_location_updates"): the button
     * follows it, and the stored route is drawn again if recording (TrackPointsLoader kind 1
     * checks the flag).
     */
    public final void setRecording(boolean recording) {
        Boolean value = Boolean.valueOf(recording);
        setRecording.invoke(value);
        onStateChanged.invoke(value);
        recordButton().setButtonState(recording ? RecordingState2.RECORDING : RecordingState2.NORMAL);
        CoroutineLauncher.launch(scope, null, null, new TrackPointsLoader(this, null, (byte) 1), 3);
    }

    /** Called once the map is ready, with the stored recording flag. */
    public final void update(boolean recording) {
        setRecording(recording);
    }

    /** Removes the live track's lines from the map; lastPoint is kept. */
    public final void clearTrack() {
        for (Object line : trackLines) {
            // Transaction 1 of the polyline delegate removes the line from the map.
            ((PointsRemoteProxy) line).clear();
        }
        trackLines.clear();
    }

    /** After a stop: the live track is cleared and the next recording starts a new line. */
    public final void resetSession() {
        clearTrack();
        lastPoint = null;
    }
}
