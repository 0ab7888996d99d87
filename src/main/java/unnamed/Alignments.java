package unnamed;

/**
 * The common layout alignments: horizontal start, the box center and vertical centering.
 */
public final class Alignments {
    public static final HorizontalBias START = RealmTransport.START_EDGE;
    public static final TextStyleConfig CENTER = RealmTransport.CENTER;
    public static final VerticalBias CENTER_VERTICALLY = RealmTransport.MIDDLE;

    private Alignments() {
    }
}
