package unnamed;

/**
 * Decides whether a piece of laid-out text (a character's or word's bounds) counts as inside a
 * rectangle given for a text range lookup.
 */
public interface LayoutCode {
    boolean isIncluded(Rect2 textBounds, Rect2 rect);
}
