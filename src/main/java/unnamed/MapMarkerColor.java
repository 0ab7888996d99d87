package unnamed;

/**
 * The placeholder of a map icon (MapIconDefaults.MapIcon): shown while the image loads and when it
 * fails, as a plain fill of the marker grey.
 */
public final class MapMarkerColor {
    /** Black at 12 % (0x1F000000) as a Compose colour. */
    public final long color = ColorFactory.colorOf(0x1F000000L);

    public final AnimationNode painter() {
        return new ColorPainter(this.color);
    }
}
