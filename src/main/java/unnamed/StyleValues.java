package unnamed;

/**
 * The settings of a drawn shadow: the outline shape it follows, whether the content is clipped to
 * that shape, and the ambient and spot shadow colours (packed colour longs).
 */
public final class StyleValues {
    public final Dispatcher3 touchMode;
    public final boolean visible;
    public final long pendingTimestamp;
    public final long timestamp;

    public StyleValues(Dispatcher3 touchMode, boolean visible, long pendingTimestamp, long timestamp) {
        this.touchMode = touchMode;
        this.visible = visible;
        this.pendingTimestamp = pendingTimestamp;
        this.timestamp = timestamp;
    }
}
