package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives firstVisibleIndex, 1 gives scrollOffset, and any other value the scrollable range.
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
                return scrollContainer.layoutState.firstVisibleIndex();
            case 1:
                return scrollContainer.layoutState.scrollOffset();
            default:
                // Content beyond the viewport as a float, e.g. content 1200 and viewport 800 give
                // 400.0.
                return (float) (scrollContainer.layoutState.contentSize() - scrollContainer.layoutState.viewportSize());
        }
    }
}
