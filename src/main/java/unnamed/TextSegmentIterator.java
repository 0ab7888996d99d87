/*
 * Finds cursor positions next to an offset with TextPaint.getTextRunCursor over the whole text,
 * treated as a single left-to-right run; following and preceding differ only in the cursor option
 * they pass, 2 versus 0.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSegmentIterator extends BitmapUtil {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmentIterator(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // unnamed.BitmapUtil
    public final int following(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override // unnamed.BitmapUtil
    public final int preceding(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }
}
