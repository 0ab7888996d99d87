package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The overscroll effect of a scrollable container: an edge glow (or stretch) per side, drawn by
 * its node. A fling that starts on a stretched edge is absorbed by that edge first; the velocity
 * left over after the fling is absorbed by the edge it runs into.
 */
public final class ModifierOwner {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final Padding drawPadding;
    public final EdgeEffects edgeEffects;
    // Written to redraw the node; reading it in the draw pass subscribes the draw to it.
    public final MutableState holder = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public final ModifierNode node;
    // The drawn size, width and height packed as float bits (width high).
    public long containerSize;

    public ModifierOwner(Context context, Density density, long glowColor, Padding drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
        this.edgeEffects = new EdgeEffects(context, ColorFactory.toArgb(glowColor));
        // The glow drawer does not use pointer positions, so its pointer node gets no handler.
        this.node = new OverscrollEffectDrawer(new PointerInputNode(null, null, null), this, this.edgeEffects, drawPadding);
    }

    /** True while any edge still shows an effect. */
    public final boolean isActive() {
        EdgeEffects e = this.edgeEffects;
        return EdgeEffects.isEdgeActive(e.leftEdge) || EdgeEffects.isEdgeActive(e.topEdge)
                || EdgeEffects.isEdgeActive(e.rightEdge) || EdgeEffects.isEdgeActive(e.bottomEdge);
    }

    public final void invalidate() {
        this.holder.setValue(Unit.INSTANCE);
    }

    /** Takes the drawn size; the edges are sized in whole pixels. */
    public final void updateSize(long size) {
        if (size == this.containerSize) {
            return;
        }
        this.containerSize = size;
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (size & 4294967295L)));
        EdgeEffects e = this.edgeEffects;
        e.size = (((long) width) << 32) | (height & 4294967295L);
        if (e.topEdge != null) e.topEdge.setSize(width, height);
        if (e.bottomEdge != null) e.bottomEdge.setSize(width, height);
        if (e.leftEdge != null) e.leftEdge.setSize(height, width);
        if (e.rightEdge != null) e.rightEdge.setSize(height, width);
        invalidate();
    }

    /**
     * Runs the fling block with the packed velocity the stretched edges did not absorb, then lets
     * the edges absorb what the fling left over. With no size yet, the fling runs unchanged.
     */
    public final Object flingWith(long velocity, Object performFling, Continuation continuation) {
        ResumeState frame;
        if (continuation instanceof ResumeState && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeState(this, continuation instanceof Continuation3 ? (Continuation3) continuation : new CallerContinuation(continuation));
        }
        Object result;
        if (frame.label == 0) {
            long consumed = 0L;
            if (!PackedSize2.sameValue(this.containerSize, 0L)) {
                float x = VelocityValue.getX(velocity);
                float y = VelocityValue.getY(velocity);
                float consumedX = 0.0f;
                float consumedY = 0.0f;
                if (x > 0.0f && EdgeEffects.isStretched(this.edgeEffects.leftEdge)) {
                    this.edgeEffects.getLeftEdge().onAbsorb(Math.round(x));
                    consumedX = x;
                } else if (x < 0.0f && EdgeEffects.isStretched(this.edgeEffects.rightEdge)) {
                    this.edgeEffects.getRightEdge().onAbsorb(-Math.round(x));
                    consumedX = x;
                }
                if (y > 0.0f && EdgeEffects.isStretched(this.edgeEffects.topEdge)) {
                    this.edgeEffects.getTopEdge().onAbsorb(Math.round(y));
                    consumedY = y;
                } else if (y < 0.0f && EdgeEffects.isStretched(this.edgeEffects.bottomEdge)) {
                    this.edgeEffects.getBottomEdge().onAbsorb(-Math.round(y));
                    consumedY = y;
                }
                consumed = VelocityValue.pack(consumedX, consumedY);
            }
            frame.timestamp = velocity;
            frame.label = 1;
            result = ((Function2) performFling).invoke(VelocityValue.subtract(velocity, consumed), frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (frame.label == 1) {
            result = frame.value;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!PackedSize2.sameValue(this.containerSize, 0L)) {
            long left = ((VelocityValue) result).value;
            float x = VelocityValue.getX(left);
            float y = VelocityValue.getY(left);
            if (x > 0.0f) {
                this.edgeEffects.getLeftEdge().onAbsorb(Math.round(x));
            } else if (x < 0.0f) {
                this.edgeEffects.getRightEdge().onAbsorb(-Math.round(x));
            }
            if (y > 0.0f) {
                this.edgeEffects.getTopEdge().onAbsorb(Math.round(y));
            } else if (y < 0.0f) {
                this.edgeEffects.getBottomEdge().onAbsorb(-Math.round(y));
            }
            if (isActive()) {
                invalidate();
            }
        }
        return Unit.INSTANCE;
    }

    /** Hands the frame's outcome on to a caller's continuation that is not a Continuation3. */
    private static final class CallerContinuation implements Continuation3<Object> {
        private final Continuation caller;

        CallerContinuation(Continuation caller) {
            this.caller = caller;
        }

        @Override
        public CoroutineContext getContext() {
            return this.caller.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.caller.resumeWith(result);
        }
    }
}
