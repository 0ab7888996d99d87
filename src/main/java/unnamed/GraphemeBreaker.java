/*
 * Finds user-perceived character boundaries in a fixed text with a character BreakIterator.
 * previousBoundary and nextBoundary return the boundary before or after an offset, or
 * BreakIterator.DONE when there is none.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreaker extends BitmapUtil {
    public final BreakIterator breakIterator;

    public GraphemeBreaker(CharSequence charSequence) {
        BreakIterator graphemeInstance = BreakIterator.getCharacterInstance();
        graphemeInstance.setText(charSequence.toString());
        this.breakIterator = graphemeInstance;
    }

    @Override
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }

    @Override
    public final int nextBoundary(int i) {
        return this.breakIterator.following(i);
    }
}
