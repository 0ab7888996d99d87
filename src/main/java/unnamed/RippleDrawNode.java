package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * The ripple node that draws: each press grows a circle of the ripple colour from the press
 * position to one covering the bounds (225 ms, fading in over 75 ms) while its origin moves to
 * the centre; a release or cancel fades it out over 150 ms. Hover, focus and drag draw the state
 * layer over the bounds with its animated alpha. A bounded ripple is clipped to the bounds. The
 * node collects the interactions of its source while attached (StateCollector2 mode 6).
 */
public final class RippleDrawNode extends RippleNode implements Listener5 {
    /** The pressed alpha of RippleAlpha (its alphas are constants). */
    private static final float PRESSED_ALPHA = 0.1f;
    private static final float RADIUS_MILLIS = 225.0f;
    private static final float FADE_IN_MILLIS = 75.0f;
    private static final float FADE_OUT_MILLIS = 150.0f;

    public final EventBus source;
    public final LongProvider color;
    /** The ripples drawn now, oldest first. */
    public final ArrayList ripples = new ArrayList();
    /** The size of the bounds at the last draw (packed floats). */
    public long size;

    public RippleDrawNode(EventBus source, boolean bounded, LongProvider color, TargetNode alphaSource) {
        super(bounded, alphaSource);
        this.source = source;
        this.color = color;
    }

    @Override
    public final void onAttach() {
        ModifierNode.NodeScope scope = getCoroutineScope();
        StateCollector2 collector = new StateCollector2(this, scope, (byte) 6);
        CoroutineBuilders.launch(scope, null, null, (receiver, continuation) -> FlowUtils.collect(this.source.eventFlow, collector, continuation), 3);
    }

    @Override
    public final void onDetach() {
        this.ripples.clear();
        this.pendingEvents.clear();
        this.pipeline = null;
        this.isReady = false;
    }

    @Override
    public final void addRipple(ItemSource press) {
        // An unbounded ripple grows from the centre; a bounded one from where the press went down.
        long origin = this.bounded ? press.pressPosition : center(this.size);
        this.ripples.add(new Ripple(press, origin, SystemClock.uptimeMillis()));
        requestRedraw();
    }

    @Override
    public final void removeRipple(ItemSource press) {
        for (int i = 0; i < this.ripples.size(); i++) {
            Ripple ripple = (Ripple) this.ripples.get(i);
            if (ripple.press == press && ripple.releasedAt < 0L) {
                ripple.releasedAt = SystemClock.uptimeMillis();
            }
        }
        requestRedraw();
    }

    @Override
    public final void handle(DrawContentScope scope) {
        scope.drawContent();
        long size = scope.getSize();
        this.size = size;
        if (!this.isReady) {
            // Presses that came before the bounds were known start now.
            this.isReady = true;
            ArrayList pending = new ArrayList(this.pendingEvents);
            this.pendingEvents.clear();
            for (Object event : pending) {
                handleImmediate((ImmediateEvent) event);
            }
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        long center = center(size);
        float targetRadius = (float) Math.hypot(width, height) / 2.0f;
        if (this.bounded) {
            targetRadius += 10.0f * scope.getDensity();
        }
        long rippleColor = this.color.resolveValue();
        this.alphaSource.invoke();
        boolean animating = false;

        ExtractionPipeline stateLayer = this.pipeline;
        if (stateLayer != null) {
            Repository alpha = (Repository) stateLayer.tracker;
            float value = alpha.getValue();
            if (value > 0.0f) {
                long layerColor = Color2.withAlpha(value, rippleColor);
                if (this.bounded) {
                    scope.drawLayerAt(layerColor, 0L, size, 1.0f, null, DrawScope.BLEND_SRC_OVER);
                } else {
                    scope.updateSize(targetRadius, layerColor, center);
                }
            }
            animating = alpha.isRunning();
        }

        long now = SystemClock.uptimeMillis();
        float startRadius = Math.max(width, height) * 0.3f;
        for (int i = this.ripples.size() - 1; i >= 0; i--) {
            Ripple ripple = (Ripple) this.ripples.get(i);
            float elapsed = now - ripple.startedAt;
            float fadeOut = 1.0f;
            if (ripple.releasedAt >= 0L) {
                // The fade out starts once the fade in is done.
                long fadeStart = Math.max(ripple.releasedAt, ripple.startedAt + (long) FADE_IN_MILLIS);
                fadeOut = 1.0f - Math.min(1.0f, Math.max(0.0f, now - fadeStart) / FADE_OUT_MILLIS);
                if (fadeOut <= 0.0f) {
                    this.ripples.remove(i);
                    continue;
                }
            }
            float fadeIn = Math.min(1.0f, elapsed / FADE_IN_MILLIS);
            float fraction = Math.min(1.0f, elapsed / RADIUS_MILLIS);
            float radius = startRadius + (targetRadius - startRadius) * fraction;
            float originX = Float.intBitsToFloat((int) (ripple.origin >> 32));
            float originY = Float.intBitsToFloat((int) ripple.origin);
            float x = originX + (Float.intBitsToFloat((int) (center >> 32)) - originX) * fraction;
            float y = originY + (Float.intBitsToFloat((int) center) - originY) * fraction;
            long drawColor = Color2.withAlpha(PRESSED_ALPHA * fadeIn * fadeOut, rippleColor);
            AutoSizeCallbacks canvas = scope.getDrawContext().getCanvas();
            if (this.bounded) {
                canvas.onReset();
                canvas.setBounds(0.0f, 0.0f, width, height, 1);
            }
            scope.updateSize(radius, drawColor, pack(x, y));
            if (this.bounded) {
                canvas.onImport();
            }
            animating = true;
        }
        if (animating) {
            requestRedraw();
        }
    }

    private static long center(long size) {
        return pack(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** One press's ripple: where it started, when, and when it was released (-1 while held). */
    public static final class Ripple {
        public final ItemSource press;
        public final long origin;
        public final long startedAt;
        public long releasedAt = -1L;

        public Ripple(ItemSource press, long origin, long startedAt) {
            this.press = press;
            this.origin = origin;
            this.startedAt = startedAt;
        }
    }
}
