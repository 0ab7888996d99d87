package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives the scroll position, 1 the largest scroll position, and any other value the viewport
 * length less the content padding.
 */
public final class MetricSupplier implements Function0 {
    public final byte kind;
    public final ScrollContainer source;

    public MetricSupplier(ScrollContainer source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ScrollContainer scrollContainer = this.source;
        switch (b) {
            case 0:
                return scrollContainer.transformable.getScaleY();
            case 1:
                return scrollContainer.transformable.getScaleX();
            default:
                // Viewport less padding as a float, e.g. viewport 1200 and padding 800 give 400.0.
                return (float) (scrollContainer.transformable.getWidth() - scrollContainer.transformable.getHeight());
        }
    }
}
