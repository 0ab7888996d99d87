package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * One paragraph laid out by the platform: a StaticLayout of the text at the given width, cut to
 * maxLines, with the vertical paddings that make up for the font padding the layout leaves out.
 * Line queries add those paddings so that lines sit where they are drawn.
 *
 * lastLineFontMetrics and the last line's extras are only set by line-height spans on an empty last
 * line; the text laid out here carries none, so they stay null and 0.
 */
public final class AndroidParagraph {
    public final CharSequence text;
    public final TextPaint textPaint;
    public final boolean includePadding;
    public final Layout layout;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final int topPadding;
    public final int bottomPadding;
    public final Paint.FontMetricsInt lastLineFontMetrics;
    public final float lastLineLeftExtra;
    public final float lastLineRightExtra;
    private WordBoundary wordIterator;

    public AndroidParagraph(CharSequence text, float width, TextPaint textPaint, Layout.Alignment alignment, TextUtils.TruncateAt ellipsize,
            boolean includePadding, int maxLines) {
        this.text = text;
        this.textPaint = textPaint;
        this.includePadding = includePadding;
        int layoutWidth = (int) Math.ceil(width);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth)
                .setAlignment(alignment)
                .setIncludePad(includePadding)
                .setEllipsize(ellipsize)
                .setEllipsizedWidth(layoutWidth)
                .setMaxLines(maxLines);
        this.layout = builder.build();
        int laidOutLines = this.layout.getLineCount();
        this.lineCount = Math.min(laidOutLines, maxLines);
        // An ellipsis on the last kept line also means text was left out.
        this.didExceedMaxLines = laidOutLines > maxLines
                || (ellipsize != null && laidOutLines > 0 && this.layout.getEllipsisCount(this.lineCount - 1) > 0);
        if (includePadding || text.length() == 0) {
            this.topPadding = 0;
            this.bottomPadding = 0;
        } else {
            // Glyphs that reach above the first line's ascent or below the last line's descent
            // get room of their own.
            Rect firstLineBounds = new Rect();
            String plain = text.toString();
            textPaint.getTextBounds(plain, this.layout.getLineStart(0), this.layout.getLineEnd(0), firstLineBounds);
            int ascent = this.layout.getLineAscent(0);
            this.topPadding = firstLineBounds.top < ascent ? ascent - firstLineBounds.top : this.layout.getTopPadding();
            int lastLine = this.lineCount - 1;
            Rect lastLineBounds = firstLineBounds;
            if (lastLine != 0) {
                lastLineBounds = new Rect();
                textPaint.getTextBounds(plain, this.layout.getLineStart(lastLine), this.layout.getLineEnd(lastLine), lastLineBounds);
            }
            int descent = this.layout.getLineDescent(lastLine);
            this.bottomPadding = lastLineBounds.bottom > descent ? lastLineBounds.bottom - descent : this.layout.getBottomPadding();
        }
        this.lastLineFontMetrics = null;
        this.lastLineLeftExtra = 0.0f;
        this.lastLineRightExtra = 0.0f;
    }

    /** Height of the kept lines with both paddings. */
    public final int getHeight() {
        return this.layout.getLineBottom(this.lineCount - 1) + this.topPadding + this.bottomPadding;
    }

    public final float getLineTop(int line) {
        float top = this.layout.getLineTop(line);
        return line == 0 ? top : top + this.topPadding;
    }

    public final float getLineBottom(int line) {
        float bottom = this.topPadding + this.layout.getLineBottom(line);
        return line == this.lineCount - 1 ? bottom + this.bottomPadding : bottom;
    }

    public final int getLineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    /**
     * x of the offset's edge on the side of the run's own direction. Upstream, an offset at the
     * start of a wrapped line is taken as the end of the line before it.
     */
    public final float getHorizontalPosition(int offset, boolean upstream) {
        int line = this.layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == this.layout.getLineStart(line)) {
            return lineEndEdge(line - 1);
        }
        return this.layout.getPrimaryHorizontal(offset);
    }

    /** As getHorizontalPosition, on the side of the direction opposite to the run's. */
    public final float getOppositeHorizontalPosition(int offset, boolean upstream) {
        int line = this.layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == this.layout.getLineStart(line)) {
            return lineEndEdge(line - 1);
        }
        return this.layout.getSecondaryHorizontal(offset);
    }

    private float lineEndEdge(int line) {
        return this.layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT ? this.layout.getLineRight(line) : this.layout.getLineLeft(line);
    }

    /** Word boundaries over the whole text, in the paint's locale; made on first use. */
    public final WordBoundary getWordIterator() {
        WordBoundary iterator = this.wordIterator;
        if (iterator == null) {
            iterator = new WordBoundary(this.text, 0, this.text.length(), this.textPaint.getTextLocale());
            this.wordIterator = iterator;
        }
        return iterator;
    }
}
