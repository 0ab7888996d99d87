package unnamed;

/**
 * The fill draw style: a shape drawn with it is filled (the other draw style is a StrokeStyle2
 * stroke). DEFAULT is its one instance, the style used wherever none is given.
 */
public final class DrawStyleDefaults extends DrawStyle {
    public static final DrawStyleDefaults DEFAULT = new DrawStyleDefaults();

    private DrawStyleDefaults() {
    }

    @Override
    public final String toString() {
        return "Fill";
    }
}
