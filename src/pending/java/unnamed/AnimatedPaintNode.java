package unnamed;

import kotlin.Unit;

public final class AnimatedPaintNode extends AnimationNode {
    public r90 painter;
    public final ParcelableMutableState timeSource = ValuePolicies.stateOf(new PackedSize3(0));
    public final ParcelableMutableState rtlEnabled = ValuePolicies.stateOf(Boolean.FALSE);
    public final CachedPainter drawState;
    public final ParcelableMutableState invalidator;
    public float alpha;

    public AnimatedPaintNode(PaintRoot root) {
        CachedPainter cachedPainter = new CachedPainter(root);
        cachedPainter.onInvalidate = new DispatchTask3(this, (byte) 16);
        this.drawState = cachedPainter;
        Unit unit = Unit.INSTANCE;
        StatePolicy neverEqual = StatePolicy.neverEqual;
        this.invalidator = new ParcelableMutableState(unit, neverEqual);
        this.alpha = 1.0f;
    }

    @Override
    public final long getDuration() {
        return ((PackedSize3) this.timeSource.getValue()).packedValue;
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean setPainter(r90 painter) {
        this.painter = painter;
        return true;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        r90 activePainter = this.painter;
        CachedPainter cachedPainter = this.drawState;
        if (activePainter == null) {
            activePainter = (r90) cachedPainter.colorFilterState.getValue();
        }
        if (((Boolean) this.rtlEnabled.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            // mirror horizontally around the center for right-to-left layouts
            long center = drawScope.getCenter();
            BackingStore context = drawScope.getDrawContext();
            long previousSize = context.getSize();
            context.getCanvas().save();
            try {
                ((CanvasDelegate) context.transform).scaleAround(-1.0f, 1.0f, center);
                cachedPainter.drawCachedImage(drawScope, this.alpha, activePainter);
            } finally {
                HashUtils.restoreState(context, previousSize);
            }
        } else {
            cachedPainter.drawCachedImage(drawScope, this.alpha, activePainter);
        }
        this.invalidator.getValue();
        Unit unit = Unit.INSTANCE;
    }
}
