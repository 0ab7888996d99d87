/*
 * Draws an image through CachedPainter using this node's own alpha and color filter, mirroring it
 * for right-to-left layouts when enabled. Callers set alpha and filter through applyAlpha and
 * applyColorFilter before drawing. drawContent reads them along with two observable states.
 * getIntrinsicSize reports the packed value held in timeSource.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedPaintNode extends AnimationNode {
    public BlendModeColorFilter painter;
    /**
     * Starts as PackedSize3(0), so getIntrinsicSize returns packed 0 until this state is written.
     */
    public final ParcelableMutableState timeSource = ValuePolicies.stateOf(new PackedSize3(0));
    public final ParcelableMutableState rtlEnabled = ValuePolicies.stateOf(Boolean.FALSE);
    public final CachedPainter drawState;
    public final ParcelableMutableState invalidator;
    public float alpha;

    public AnimatedPaintNode(DrawScopeProvider root) {
        CachedPainter cachedPainter = new CachedPainter(root);
        cachedPainter.onInvalidate = new DispatchTask3(this, (byte) 16);
        this.drawState = cachedPainter;
        Unit unit = Unit.INSTANCE;
        ValuePolicies neverEqual = ValuePolicies.neverEqual;
        // Holds Unit under a neverEqual policy; drawContent reads it only so that drawing depends
        // on this state, not for its value.
        this.invalidator = new ParcelableMutableState(unit, neverEqual);
        this.alpha = 1.0f;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize3) this.timeSource.getValue()).packedValue;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(BlendModeColorFilter painter) {
        this.painter = painter;
        return true;
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        BlendModeColorFilter activePainter = this.painter;
        CachedPainter cachedPainter = this.drawState;
        // An explicitly applied filter takes priority; when none is applied, the filter held in
        // the painter's colorFilterState is used.
        if (activePainter == null) {
            activePainter = (BlendModeColorFilter) cachedPainter.colorFilterState.getValue();
        }
        if (((Boolean) this.rtlEnabled.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            // mirror horizontally around the center for right-to-left layouts
            long center = drawScope.getCenter();
            BackingStore context = drawScope.getDrawContext();
            long previousSize = context.getSize();
            context.getCanvas().onReset();
            try {
                context.transform.scale(-1.0f, 1.0f, center);
                cachedPainter.drawCachedImage(drawScope, this.alpha, activePainter);
            } finally {
                // Restoring in finally undoes the mirror scale even if drawing throws, so later
                // draws on this context are not flipped.
                CanvasRestore.restore(context, previousSize);
            }
        } else {
            cachedPainter.drawCachedImage(drawScope, this.alpha, activePainter);
        }
        this.invalidator.getValue();
        Unit unit = Unit.INSTANCE;
    }
}
