package unnamed;

/**
 * The window insets rulers, one per insets type: the masked types carry their WindowInsets type
 * bit in the name (1 status bars ... 128 display cutout); waterfall has no type bit.
 */
public final class MetricConstants {
    public static final NamedMetric maskType1 = new NamedMetric("status bars");
    public static final NamedMetric maskType2 = new NamedMetric("navigation bars");
    public static final NamedMetric maskType4 = new NamedMetric("caption bar");
    public static final NamedMetric maskType8 = new NamedMetric("ime");
    public static final NamedMetric maskType16 = new NamedMetric("system gestures");
    public static final NamedMetric maskType32 = new NamedMetric("mandatory system gestures");
    public static final NamedMetric maskType64 = new NamedMetric("tappable element");
    public static final NamedMetric maskType128 = new NamedMetric("display cutout");
    public static final NamedMetric unmaskedType = new NamedMetric("waterfall");

    private MetricConstants() {
    }
}
