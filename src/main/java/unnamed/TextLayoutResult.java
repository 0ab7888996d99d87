/*
 * Holds the result of laying text out as a sequence of paragraphs and answers position queries on
 * it. The constructor derives the first and last baselines from the first and last paragraphs and
 * stores the other fields as given. Most queries follow one path: MultiParagraph validates the
 * offset, a ParagraphInfo is chosen for it, the offset is made local to that paragraph, the
 * AndroidParagraph or its Android Layout answers, and the result is mapped back through the
 * ParagraphInfo. Equality compares the layout input and baselines by value but the MultiParagraph
 * by identity.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final TextLayoutInput layoutInput;
    public final MultiParagraph multiParagraph;
    /**
     * Width and height packed into one long; equals compares it with PackedSize2.sameValue, and
     * toString prints it with formatAsDimensions.
     */
    public final long size;
    /**
     * Both baselines stay 0 when there are no paragraphs.
     */
    public final float firstBaseline;
    public final float lastBaseline;
    /**
     * Same list object as the MultiParagraph's, assigned directly.
     */
    public final ArrayList placeholderRects;

    public TextLayoutResult(TextLayoutInput textLayoutInput, MultiParagraph multiParagraph, long j) {
        this.layoutInput = textLayoutInput;
        this.multiParagraph = multiParagraph;
        this.size = j;
        ArrayList arrayList = multiParagraph.paragraphInfos;
        float m = 0.0f;
        float baseline;
        if (arrayList.isEmpty()) {
            baseline = 0.0f;
        } else {
            // Only the first paragraph is measured, and no paragraph top is added. Example:
            // topPadding 4 and one line with top 0 and ascent -20 give 4 + (0 + 20) = 24; with two
            // or more lines, Layout.getLineBaseline(0) replaces the metrics term.
            AndroidParagraph firstParagraph = ((ParagraphInfo) arrayList.get(0)).paragraph.androidParagraph;
            Paint.FontMetricsInt fontMetrics = firstParagraph.lastLineFontMetrics;
            // A single-line paragraph takes its baseline from the last line's font metrics when known.
            baseline = firstParagraph.topPadding + (firstParagraph.lineCount - 1 == 0 && fontMetrics != null ? firstParagraph.getLineTop(0) - fontMetrics.ascent : firstParagraph.layout.getLineBaseline(0)) + 0.0f;
        }
        this.firstBaseline = baseline;
        if (!arrayList.isEmpty()) {
            // Example: topPadding 0, last line top 40, ascent -20 and paragraph top 100 give 0 +
            // (40 + 20) + 100 = 160.
            ParagraphInfo paragraphInfo = (ParagraphInfo) CollectionUtils.last(arrayList);
            AndroidParagraph androidParagraph = paragraphInfo.paragraph.androidParagraph;
            // Unlike the first baseline, font metrics are used whenever they are non-null,
            // whatever the line count. The last paragraph's top is added to move it into the
            // whole text's coordinates.
            int lastLine = androidParagraph.lineCount - 1;
            Paint.FontMetricsInt lastLineFontMetrics = androidParagraph.lastLineFontMetrics;
            m = androidParagraph.topPadding + (lastLineFontMetrics != null ? androidParagraph.getLineTop(lastLine) - lastLineFontMetrics.ascent : androidParagraph.layout.getLineBaseline(lastLine)) + 0.0f + paragraphInfo.top;
        }
        this.lastBaseline = m;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    public final PathWrapper getPathForRange(int i, int i2) {
        MultiParagraph multiParagraph = this.multiParagraph;
        AnnotatedString annotatedString = (AnnotatedString) multiParagraph.input.annotatedString;
        // Accepts only 0 <= start <= end <= text length; otherwise throwIllegalArgument reports
        // both bounds and the length.
        if (i < 0 || i > i2 || i2 > annotatedString.text.length()) {
            int length = annotatedString.text.length();
            ThrowUtils.throwIllegalArgument(Strings.appendIntsAndStrings(i, i2, "Start(", ") or End(", ") is out of range [0..").append(length).append("), or start > end!").toString());
        }
        // An empty range yields a new empty path without visiting any paragraph.
        if (i == i2) {
            return PathUtils.createPathWrapper();
        }
        PathWrapper createPathWrapper = PathUtils.createPathWrapper();
        // Each paragraph overlapping the packed range is visited with a MeasureState holding the
        // new path and both bounds, and that same path is returned.
        MultiParagraph.forEachParagraphInRange(multiParagraph.paragraphInfos, DelayHelper.packRange(i, i2), new MeasureState(createPathWrapper, i, i2, (byte) 2));
        return createPathWrapper;
    }

    public final float getHorizontalPosition(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        // checkOffset validates i first; paragraphIndexForOffset then picks the paragraph index
        // for it.
        multiParagraph.checkOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(MultiParagraph.paragraphIndexForOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startIndex;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        // i minus the paragraph's startIndex is passed to Layout.getLineLeft. lastLineLeftExtra is
        // added only when that value equals the paragraph's last line index, such as 2 in a
        // three-line paragraph.
        return androidParagraph.layout.getLineLeft(i2) + (i2 == androidParagraph.lineCount - 1 ? androidParagraph.lastLineLeftExtra : 0.0f);
    }

    public final long getWordBoundary(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkCharOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        // An offset equal to the text length has no character there, so it goes straight to the
        // last paragraph instead of through the character search.
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == ((AnnotatedString) multiParagraph.input.annotatedString).text.length() ? arrayList.size() - 1 : MultiParagraph.paragraphIndexForCharOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        // clampIndex turns i into an index local to the chosen paragraph; every word-iterator call
        // below uses that index.
        int clampIndex = paragraphInfo.clampIndex(i);
        WordBoundary wordIterator = paragraph.androidParagraph.getWordIterator();
        int boundary;
        // Start side: if the boundary before the offset sits on punctuation, the start of that
        // punctuation run is used; otherwise the start is found from letters or digits.
        if (wordIterator.isOnPunctuation(wordIterator.prevBoundary(clampIndex))) {
            wordIterator.checkOffset(clampIndex);
            // Walk back to the start of the punctuation run.
            for (boundary = clampIndex; boundary != -1 && (!wordIterator.isOnPunctuation(boundary) || wordIterator.isAfterPunctuation(boundary)); boundary = wordIterator.prevBoundary(boundary)) {
            }
        } else {
            wordIterator.checkOffset(clampIndex);
            if (wordIterator.isOnLetterOrDigit(clampIndex)) {
                // An offset already at a word start is its own start; inside a word or at its end,
                // the previous boundary is taken.
                if (wordIterator.isBoundary(clampIndex) && !wordIterator.isAfterLetterOrDigit(clampIndex)) {
                    boundary = clampIndex;
                } else {
                    boundary = wordIterator.prevBoundary(clampIndex);
                }
            } else if (wordIterator.isAfterLetterOrDigit(clampIndex)) {
                boundary = wordIterator.prevBoundary(clampIndex);
            } else {
                // -1 means no word touches the offset on this side.
                boundary = -1;
            }
        }
        if (boundary == -1) {
            // With no start found, the range begins at the offset itself.
            boundary = clampIndex;
        }
        int nextBoundary;
        // End side: mirrors the start search, using the next boundary and the end of a punctuation
        // run.
        if (wordIterator.isAfterPunctuation(wordIterator.nextBoundary(clampIndex))) {
            wordIterator.checkOffset(clampIndex);
            // Walk forward to the end of the punctuation run.
            for (nextBoundary = clampIndex; nextBoundary != -1 && (wordIterator.isOnPunctuation(nextBoundary) || !wordIterator.isAfterPunctuation(nextBoundary)); nextBoundary = wordIterator.nextBoundary(nextBoundary)) {
            }
        } else {
            wordIterator.checkOffset(clampIndex);
            if (wordIterator.isAfterLetterOrDigit(clampIndex)) {
                if (wordIterator.isBoundary(clampIndex) && !wordIterator.isOnLetterOrDigit(clampIndex)) {
                    nextBoundary = clampIndex;
                } else {
                    nextBoundary = wordIterator.nextBoundary(clampIndex);
                }
            } else if (wordIterator.isOnLetterOrDigit(clampIndex)) {
                nextBoundary = wordIterator.nextBoundary(clampIndex);
            } else {
                nextBoundary = -1;
            }
        }
        // Example, taking boundaries at 0, 5, 6 and 11 in hello world: offset 2 gives 0 to 5;
        // offset 5, just after hello, also gives 0 to 5, since it follows a letter and sits at a
        // boundary not on a letter. paragraphInfo.toTextRange converts the local pair.
        return paragraphInfo.toTextRange(DelayHelper.packRange(boundary, nextBoundary != -1 ? nextBoundary : clampIndex), false);
    }

    public final float getLineRight(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(MultiParagraph.paragraphIndexForOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startIndex;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        // Same path as getHorizontalPosition, using getLineRight and adding lastLineRightExtra on
        // the last line.
        return androidParagraph.layout.getLineRight(i2) + (i2 == androidParagraph.lineCount - 1 ? androidParagraph.lastLineRightExtra : 0.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextLayoutResult)) {
                return false;
            }
            TextLayoutResult textLayoutResult = (TextLayoutResult) other;
            // The MultiParagraph must be the same object; an equal but separate one still makes
            // the results unequal.
            if (!ComposeParcelUtils.nullSafeEquals(this.layoutInput, textLayoutResult.layoutInput) || this.multiParagraph != textLayoutResult.multiParagraph || !PackedSize2.sameValue(this.size, textLayoutResult.size)) {
                return false;
            }
            return this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && this.placeholderRects.equals(textLayoutResult.placeholderRects);
        }
        return true;
    }

    public final TextDirection getBidiRunDirection(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkCharOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == ((AnnotatedString) multiParagraph.input.annotatedString).text.length() ? arrayList.size() - 1 : MultiParagraph.paragraphIndexForCharOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int clampIndex = paragraphInfo.clampIndex(i);
        // Gives the direction of the single character at the local index, not of its paragraph.
        if (paragraph.androidParagraph.layout.isRtlCharAt(clampIndex)) {
            return TextDirection.Rtl;
        }
        return TextDirection.Ltr;
    }

    public final int getLineStartForOffset(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(MultiParagraph.paragraphIndexForOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startIndex;
        // Adding startIndex turns the paragraph-local line start into an offset in the whole
        // text.
        return paragraph.androidParagraph.layout.getLineStart(i2) + paragraphInfo.startIndex;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.layoutInput.hashCode() * 31;
        // Folds layoutInput, multiParagraph, size, both baselines and placeholderRects with
        // multiplier 31, the same fields equals compares.
        return this.placeholderRects.hashCode() + Strings.combineHash(Strings.combineHash(HashUtils.hashLong((this.multiParagraph.hashCode() + hashCode) * 31, 31, this.size), this.firstBaseline, 31), this.lastBaseline, 31);
    }

    public final Rect2 getBoundingBox(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkCharOffsetRange(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(MultiParagraph.paragraphIndexForCharOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int clampIndex = paragraphInfo.clampIndex(i);
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        CharSequence charSequence = paragraph.text;
        // checkCharOffsetRange guards the whole text; this check guards the paragraph-local index,
        // which must name an existing character, so the paragraph length itself is rejected.
        if (clampIndex < 0 || clampIndex >= charSequence.length()) {
            ThrowUtils.throwIllegalArgument("offset(" + clampIndex + ") is out of bounds [0," + charSequence.length() + ')');
        }
        int lineForOffset = androidParagraph.getLineForOffset(clampIndex);
        float lineTop = androidParagraph.getLineTop(lineForOffset);
        float lineBottom = androidParagraph.getLineBottom(lineForOffset);
        Layout layout = androidParagraph.layout;
        // Layout direction 1 is taken as left-to-right, matching getParagraphDirection.
        boolean z = layout.getParagraphDirection(lineForOffset) == 1;
        boolean isRtlCharAt = layout.isRtlCharAt(clampIndex);
        float left;
        float right;
        // Four cases pair paragraph and character direction. LTR in LTR uses primary positions at
        // offset and offset+1 as left and right. An RTL character in an LTR paragraph uses
        // opposite positions with the ends swapped. RTL in RTL uses primary positions swapped. An
        // LTR character in an RTL paragraph uses opposite positions unswapped.
        if (z && !isRtlCharAt) {
            left = androidParagraph.getHorizontalPosition(clampIndex, false);
            right = androidParagraph.getHorizontalPosition(clampIndex + 1, true);
        } else if (z && isRtlCharAt) {
            right = androidParagraph.getOppositeHorizontalPosition(clampIndex, false);
            left = androidParagraph.getOppositeHorizontalPosition(clampIndex + 1, true);
        } else if (isRtlCharAt) {
            right = androidParagraph.getHorizontalPosition(clampIndex, false);
            left = androidParagraph.getHorizontalPosition(clampIndex + 1, true);
        } else {
            left = androidParagraph.getOppositeHorizontalPosition(clampIndex, false);
            right = androidParagraph.getOppositeHorizontalPosition(clampIndex + 1, true);
        }
        RectF rectF = new RectF(left, lineTop, right, lineBottom);
        // The paragraph-local rectangle goes through applyTopOffset; adding 0.0f leaves top and
        // bottom unchanged.
        return paragraphInfo.applyTopOffset(new Rect2(rectF.left, rectF.top + 0.0f, rectF.right, rectF.bottom + 0.0f));
    }

    public final TextDirection getParagraphDirection(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkCharOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == ((AnnotatedString) multiParagraph.input.annotatedString).text.length() ? arrayList.size() - 1 : MultiParagraph.paragraphIndexForCharOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int clampIndex = paragraphInfo.clampIndex(i);
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        int lineForOffset = androidParagraph.getLineForOffset(clampIndex);
        // Returns Ltr only for direction 1, and Rtl for any other value.
        return androidParagraph.layout.getParagraphDirection(lineForOffset) == 1 ? TextDirection.Ltr : TextDirection.Rtl;
    }

    @Override
    public final String toString() {
        String formatAsDimensions = PackedSize2.formatAsDimensions(this.size);
        StringBuilder sb = new StringBuilder("TextLayoutResult(layoutInput=");
        sb.append(this.layoutInput);
        sb.append(", multiParagraph=");
        sb.append(this.multiParagraph);
        sb.append(", size=");
        sb.append(formatAsDimensions);
        sb.append(", firstBaseline=");
        sb.append(this.firstBaseline);
        sb.append(", lastBaseline=");
        sb.append(this.lastBaseline);
        sb.append(", placeholderRects=");
        sb.append(this.placeholderRects);
        sb.append(')');
        return sb.toString();
    }

    public final Rect2 getCursorRect(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkCharOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == ((AnnotatedString) multiParagraph.input.annotatedString).text.length() ? arrayList.size() - 1 : MultiParagraph.paragraphIndexForCharOffset(i, arrayList));
        Paragraph paragraph = paragraphInfo.paragraph;
        int clampIndex = paragraphInfo.clampIndex(i);
        CharSequence charSequence = paragraph.text;
        AndroidParagraph androidParagraph = paragraph.androidParagraph;
        // Unlike getBoundingBox, the local index may equal the paragraph length, so a cursor can
        // sit after the last character.
        if (clampIndex < 0 || clampIndex > charSequence.length()) {
            ThrowUtils.throwIllegalArgument("offset(" + clampIndex + ") is out of bounds [0," + charSequence.length() + ']');
        }
        float horizontalPosition = androidParagraph.getHorizontalPosition(clampIndex, false);
        int lineForOffset = androidParagraph.getLineForOffset(clampIndex);
        // A zero-width rectangle: left and right share one x, and it spans the line's top to
        // bottom.
        return paragraphInfo.applyTopOffset(new Rect2(horizontalPosition, androidParagraph.getLineTop(lineForOffset) + 0.0f, horizontalPosition, androidParagraph.getLineBottom(lineForOffset) + 0.0f));
    }
}
