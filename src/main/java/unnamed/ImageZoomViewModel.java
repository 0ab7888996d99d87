/*
 * Keeps a zoom scale and a color as animated FlowOps values on a node. onAttach starts a
 * collecting coroutine and builds the color state, choosing the color from config (or
 * theme-derived defaults) and the synchronizedMode and paused flags. startObserving clears paused
 * and collects the event bus flow, and startCollectors launches two more coroutines on the node's
 * scope.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.Job;

public final class ImageZoomViewModel extends BaseState implements ManifestCodec {
    public EventBus source;
    public KeywordIds config;
    public Dispatcher3 handler;
    public final FlowOps stateHolder;
    public final CachedDrawNode outputFlow;
    public FlowOps playbackState;
    public Job collectJob;
    public boolean synchronizedMode;
    public boolean paused;
    public float startScale;
    public float endScale;

    public ImageZoomViewModel(boolean initialZoom, EventBus eventBus, KeywordIds config, Dispatcher3 handler) {
        this.synchronizedMode = initialZoom;
        this.source = eventBus;
        this.startScale = 2.0f;
        this.endScale = 1.0f;
        this.config = config;
        this.handler = handler;

        // The starting scale is 1.0f unless both paused and initialZoom are true, in which case it
        // is 2.0f.
        Dp v1 = new Dp(!paused || !initialZoom ? 1.0f : 2.0f);
        this.stateHolder = new FlowOps(v1, ContinuationInterceptorHelper.defaultSize, null, 12);
        DispatchFunction1 nodeCallback = new DispatchFunction1(this, (byte) 15);
        // The draw node gets a callback bound to this object and is attached before being stored
        // as outputFlow.
        CachedDrawNode v0 = new CachedDrawNode(new DrawCacheScope(), nodeCallback);
        this.attachNode(v0);
        this.outputFlow = v0;
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final void onAttach() {
        // A new collect job is launched on every onAttach call, before the early return below.
        this.collectJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new FrameUpdateCoroutine(this, null, (byte) 2), 3);
        // playbackState is built only once; later onAttach calls keep the existing one.
        if (this.playbackState != null) {
            return;
        }
        // With no config given, the colors come from the node's current palette and default specs.
        KeywordIds v1 = this.config;
        if (v1 == null) {
            v1 = IndicatorDefaults.colors((ColorScheme) NodeLocals.currentValueOf(this, PaletteLocal.KEY), (ConstValue) NodeLocals.currentValueOf(this, DefaultSpecs.DEFAULT));
        }
        // Three-way choice: synchronized and paused uses finalId, synchronized and not paused uses
        // superId, and otherwise throwId is used.
        long v0 = this.synchronizedMode ? (this.paused ? v1.finalId : v1.superId) : v1.throwId;
        Color2 color = new Color2(v0);
        androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace = Color2.colorSpace(v0);
        TransformFunction cache = TransformFunction.METRICS_MAPPER;
        // The animation spec converts values in the color space of the chosen color.
        DispatchFunction propEdit = new DispatchFunction(colorSpace, (byte) 0);
        this.playbackState = new FlowOps(color, new SizePair(cache, propEdit), null, 12);
    }

    /**
     * Starts two coroutines, variants 0 and 1, on the node's scope. Their jobs are not stored.
     */
    public final void startCollectors() {
        CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new FrameUpdateCoroutine(this, null, (byte) 0), 3);
        CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new FrameUpdateCoroutine(this, null, (byte) 1), 3);
    }

    /**
     * Marks the node as not paused, then suspends collecting eventFlow. Events go to a collector
     * that holds a fresh list and this node.
     */
    public final void startObserving(LambdaContinuation continuation) {
        this.paused = false;
        ArrayList result = new ArrayList<>();
        FlowUtils.collect(this.source.eventFlow, new SwitchingFlowCollector(result, this, (byte) 1), continuation);
    }
}
