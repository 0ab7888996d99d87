/*
 * Tracks start, stop and pause requests for a playback session and launches coroutines in the
 * given scope to act on them. The boolean request flags and the active flag live in state holders
 * from BoundsSupplier.create, while the pending jobs, position bounds and session are plain
 * fields. processPending starts playback or relaunches work for an active session. reset lowers
 * each raised flag with its own coroutine, hands the session back to the listener and clears the
 * jobs.
 */
package unnamed;

public final class PlaybackStateMachine {
    public final HasSupertype scope;
    public final ListenerHolder listener;
    public final DispatchFunction0 dispatcher;
    /**
     * reset clears all three jobs; processPending reads only pendingStartJob.
     */
    public ConfigMarker pendingStartJob;
    public ConfigMarker pendingStopJob;
    public ConfigMarker pendingPauseJob;
    public final FlowOps startFade;
    public final FlowOps stopFade;
    public boolean paused;
    public final ParcelableMutableState active;
    public final ParcelableMutableState flagRequestStart;
    public final ParcelableMutableState flagRequestStop;
    public final ParcelableMutableState positionState;
    public final ParcelableMutableState flagRequestPause;
    public long lastPositionMillis;
    public long startPosition;
    public long endPosition;
    public ClipRegion session;

    public PlaybackStateMachine(HasSupertype scope, ListenerHolder listener, DispatchFunction0 playbackCompletedDispatcher) {
        this.scope = scope;
        this.listener = listener;
        this.dispatcher = playbackCompletedDispatcher;
        this.flagRequestStop = BoundsSupplier.create(Boolean.valueOf(false));
        this.flagRequestStart = BoundsSupplier.create(Boolean.valueOf(false));
        this.active = BoundsSupplier.create(Boolean.valueOf(false));
        this.flagRequestPause = BoundsSupplier.create(Boolean.valueOf(false));
        // reset restores this same constant, so lastPositionMillis returns to its constructor
        // value.
        this.lastPositionMillis = 9223372034707292159L;
        this.startPosition = 0;
        this.endPosition = 9223372034707292159L;
        // reset gives the session back through setListener and then leaves this field null, so
        // processPending cannot start playback again until it is set anew.
        this.session = listener != null ? listener.getListener() : null;
        this.startFade = new FlowOps(new PackedPoint(0L), ContinuationInterceptorHelper.DEFAULT_OVERFLOW, null, 12);
        this.stopFade = new FlowOps(Float.valueOf(1.0f), ContinuationInterceptorHelper.DEFAULT_CAPACITY, null, 12);
        this.positionState = BoundsSupplier.create(new PackedPoint(0L));
    }

    public final void setPosition(long val) {
        this.positionState.setValue(new PackedPoint(val));
    }

    public final void processPending() {
        ClipRegion clip = this.session;
        ConfigMarker start = this.pendingStartJob;
        // A start runs once per request. The flag is raised before launching, so a second call
        // takes the else branch until reset lowers it.
        if (!((Boolean)flagRequestStart.getValue()).booleanValue() && start != null && clip != null) {
            flagRequestStart.setValue(Boolean.valueOf(true));
            // When playback is not active yet, the clip is hidden with alpha 0 and fadeIn is true,
            // so the start coroutine begins from transparent.
            boolean fadeIn = !isActive();
            if (!isActive()) {
                clip.setAlpha(0.0f);
            }
            CoroutineBuilders.launch(scope, null, null, (s, c) -> new TextFieldStartCoroutine(fadeIn, this, start, clip).invoke(scope, c), 3);
        } else {
            // Without a new start, an active session is made fully opaque and a kind-0
            // PlaybackCoroutine is launched; when inactive, nothing is launched.
            if (isActive()) {
                if (clip != null) {
                    clip.setAlpha(1.0f);
                }
                CoroutineBuilders.launch(scope, null, null, new PlaybackCoroutine(this, null, (byte)0), 3);
            }
        }
    }

    public final boolean isActive() {
        return ((Boolean)this.active.getValue()).booleanValue();
    }

    /**
     * Each raised flag is lowered before its matching coroutine (kinds 2, 3 and 4) is launched, so
     * a repeated reset launches nothing more. The remaining fields then return to their
     * constructor values.
     */
    public final void reset() {
        if (((Boolean)flagRequestStop.getValue()).booleanValue()) {
            flagRequestStop.setValue(Boolean.valueOf(false));
            CoroutineBuilders.launch(scope, null, null, new PlaybackCoroutine(this, null, (byte)2), 3);
        }
        if (((Boolean)flagRequestStart.getValue()).booleanValue()) {
            flagRequestStart.setValue(Boolean.valueOf(false));
            CoroutineBuilders.launch(scope, null, null, new PlaybackCoroutine(this, null, (byte)3), 3);
        }
        if (isActive()) {
            active.setValue(Boolean.valueOf(false));
            CoroutineBuilders.launch(scope, null, null, new PlaybackCoroutine(this, null, (byte)4), 3);
        }
        this.paused = false;
        setPosition(0);
        this.lastPositionMillis = 9223372034707292159L;
        // The session is handed back before the field is nulled; swapping these steps would lose
        // the reference.
        ClipRegion clip = this.session;
        if (clip != null) {
            ListenerHolder lh = this.listener;
            if (lh != null) {
                lh.setListener(clip);
            }
        }
        this.session = null;
        this.pendingStartJob = null;
        this.pendingPauseJob = null;
        this.pendingStopJob = null;
    }
}
