/*
 * Creates Android grapheme-cluster segment finders for a text and a paint; noop does nothing.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class TextSegments {
    /**
     * The platform finder locates grapheme-cluster boundaries in the text, measured with the given
     * paint.
     */
    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void noop() {
    }
}
