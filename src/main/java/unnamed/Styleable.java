package unnamed;

/**
 * Marker for a style that can be attached to a range of text (a span style).
 */
public interface Styleable {
}
