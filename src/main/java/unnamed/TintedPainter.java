package unnamed;

/**
 * An icon's painter: draws painter with the tint filter (null draws it untinted), at the
 * painter's own intrinsic size.
 */
public final class TintedPainter extends AnimationNode {
    public final AnimationNode painter;
    public final BlendModeColorFilter tint;

    public TintedPainter(AnimationNode painter, BlendModeColorFilter tint) {
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.painter.getIntrinsicSize();
    }

    @Override
    public final void drawContent(DrawScope scope) {
        this.painter.draw(scope, scope.getSize(), 1.0f, this.tint);
    }
}
