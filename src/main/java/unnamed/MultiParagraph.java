package unnamed;

import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lays out each paragraph of the input's text one under the other within the given constraints,
 * stopping once maxLines lines are used, and answers line and offset queries for the whole text by
 * handing them to the paragraph that holds the offset or line.
 */
public final class MultiParagraph {
    public final ParagraphMetrics input;
    public final int maxLines;
    public final boolean didExceedMaxLines;
    public final float width;
    public final float height;
    public final int lineCount;
    /** One rect per placeholder of the input, in the whole text's coordinates; null where none was laid out. */
    public final ArrayList placeholderRects;
    public final ArrayList paragraphInfos;

    public MultiParagraph(ParagraphMetrics input, long constraints, int maxLines, int overflow) {
        this.input = input;
        this.maxLines = maxLines;
        if (PackedConstraints.getMinWidth(constraints) != 0 || PackedConstraints.getMinHeight(constraints) != 0) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        float currentHeight = 0.0f;
        int currentLineCount = 0;
        boolean exceeded = false;
        ArrayList infos = new ArrayList();
        List intrinsicInfos = input.infoList;
        int size = intrinsicInfos.size();
        for (int index = 0; index < size; index++) {
            ParagraphInfo2 intrinsicInfo = (ParagraphInfo2) intrinsicInfos.get(index);
            int maxHeight = PackedConstraints.getMaxHeight(constraints);
            // With a bounded height each paragraph gets what the ones above left over.
            if (PackedConstraints.hasBoundedHeight(constraints)) {
                maxHeight = Math.max(maxHeight - (int) Math.ceil(currentHeight), 0);
            }
            Paragraph paragraph = new Paragraph(intrinsicInfo.intrinsics, maxLines - currentLineCount, overflow,
                    PackedConstraints.create(0, PackedConstraints.getMaxWidth(constraints), 0, maxHeight));
            float paragraphTop = currentHeight;
            float paragraphBottom = currentHeight + paragraph.getHeight();
            currentHeight = paragraphBottom;
            int startLineIndex = currentLineCount;
            int endLineIndex = startLineIndex + paragraph.getLineCount();
            currentLineCount = endLineIndex;
            infos.add(new ParagraphInfo(paragraph, intrinsicInfo.startIndex, intrinsicInfo.endIndex, startLineIndex, endLineIndex, paragraphTop, paragraphBottom));
            // Paragraphs after the one that used up the lines are not laid out.
            if (paragraph.getDidExceedMaxLines() || (endLineIndex == maxLines && index != size - 1)) {
                exceeded = true;
                break;
            }
        }
        this.height = currentHeight;
        this.lineCount = currentLineCount;
        this.didExceedMaxLines = exceeded;
        this.paragraphInfos = infos;
        this.width = PackedConstraints.getMaxWidth(constraints);
        ArrayList rects = new ArrayList();
        for (int i = 0; i < infos.size(); i++) {
            ParagraphInfo info = (ParagraphInfo) infos.get(i);
            List paragraphRects = info.paragraph.getPlaceholderRects();
            for (int j = 0; j < paragraphRects.size(); j++) {
                Rect2 rect = (Rect2) paragraphRects.get(j);
                rects.add(rect != null ? info.applyTopOffset(rect) : null);
            }
        }
        // Placeholders of paragraphs cut off by maxLines have no rect.
        int placeholderCount = input.placeholders.size();
        while (rects.size() < placeholderCount) {
            rects.add(null);
        }
        this.placeholderRects = rects;
    }

    /** Requires a line index in [0, lineCount). */
    public final void checkOffset(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= this.lineCount) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }

    /** Requires an offset in [0, text length]: the end itself is a valid cursor position. */
    public final void checkCharOffset(int offset) {
        int length = this.input.annotatedString.text.length();
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ']');
        }
    }

    /** Requires an offset of a character, in [0, text length). */
    public final void checkCharOffsetRange(int offset) {
        int length = this.input.annotatedString.text.length();
        if (offset < 0 || offset >= length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ')');
        }
    }

    /** Offsets past either end are taken as the first or last paragraph's. */
    public final int getLineForOffset(int offset) {
        ArrayList infos = this.paragraphInfos;
        int paragraphIndex;
        if (offset >= this.input.annotatedString.text.length()) {
            paragraphIndex = infos.size() - 1;
        } else if (offset < 0) {
            paragraphIndex = 0;
        } else {
            paragraphIndex = paragraphIndexForCharOffset(offset, infos);
        }
        ParagraphInfo info = (ParagraphInfo) infos.get(paragraphIndex);
        return info.paragraph.getLineForOffset(info.clampIndex(offset)) + info.startLineIndex;
    }

    public final int lineForOffset(int offset) {
        return getLineForOffset(offset);
    }

    public final float getLineTop(int lineIndex) {
        checkOffset(lineIndex);
        ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(paragraphIndexForOffset(lineIndex, this.paragraphInfos));
        return info.paragraph.getLineTop(lineIndex - info.startLineIndex) + info.top;
    }

    public final float getLineBottom(int lineIndex) {
        checkOffset(lineIndex);
        ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(paragraphIndexForOffset(lineIndex, this.paragraphInfos));
        return info.paragraph.getLineBottom(lineIndex - info.startLineIndex) + info.top;
    }

    /** With visibleEnd set, trailing whitespace and an ellipsized tail are left out of the line. */
    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        checkOffset(lineIndex);
        ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(paragraphIndexForOffset(lineIndex, this.paragraphInfos));
        return info.paragraph.getLineEnd(lineIndex - info.startLineIndex, visibleEnd) + info.startIndex;
    }

    /** The line at the vertical position; above the text the first, below it the last. */
    public final int getLineForVerticalPosition(float vertical) {
        ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(paragraphIndexForY(this.paragraphInfos, vertical));
        if (info.endIndex - info.startIndex == 0) {
            return info.startLineIndex;
        }
        return info.paragraph.getLineForVerticalPosition(vertical - info.top) + info.startLineIndex;
    }

    /** The character offset nearest to the position (x in the high 32 bits, y in the low, as float bits). */
    public final int getLineIndexAt(long position) {
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(paragraphIndexForY(this.paragraphInfos, y));
        if (info.endIndex - info.startIndex == 0) {
            return info.startIndex;
        }
        return info.paragraph.getOffsetForPosition(Float.intBitsToFloat((int) (position >> 32)), y - info.top) + info.startIndex;
    }

    /**
     * The range of the text that rect covers: the text is cut into characters (granularity 0) or
     * words (1), and the range runs from the start of the first piece that inclusion counts as
     * inside rect to the end of the last one; RangeValues.ZERO when none is inside.
     */
    public final long findLineIndex(Rect2 rect, int granularity, LayoutCode inclusion) {
        int start = -1;
        int end = -1;
        for (int i = 0; i < this.paragraphInfos.size(); i++) {
            ParagraphInfo info = (ParagraphInfo) this.paragraphInfos.get(i);
            if (info.bottom <= rect.top || info.top >= rect.bottom) {
                continue;
            }
            AndroidParagraph laidOut = info.paragraph.androidParagraph;
            Layout layout = laidOut.layout;
            Rect2 local = info.applyNegativeTopOffset(rect);
            for (int line = 0; line < laidOut.lineCount; line++) {
                float top = laidOut.getLineTop(line);
                float bottom = laidOut.getLineBottom(line);
                if (bottom <= local.top || top >= local.bottom) {
                    continue;
                }
                int lineEnd = layout.getLineEnd(line);
                int offset = layout.getLineStart(line);
                while (offset < lineEnd) {
                    int next;
                    if (granularity == 1) {
                        WordBoundary words = laidOut.getWordIterator();
                        // Only letters and digits make words; the gaps between them are skipped.
                        if (!words.isOnLetterOrDigit(offset)) {
                            offset++;
                            continue;
                        }
                        next = Math.min(words.nextBoundary(offset), lineEnd);
                    } else {
                        next = offset + Character.charCount(Character.codePointAt(laidOut.text, offset));
                    }
                    float x1 = laidOut.getHorizontalPosition(offset, false);
                    float x2 = laidOut.getHorizontalPosition(next, true);
                    if (inclusion.isIncluded(new Rect2(Math.min(x1, x2), top, Math.max(x1, x2), bottom), local)) {
                        if (start < 0) {
                            start = info.startIndex + offset;
                        }
                        end = info.startIndex + next;
                    }
                    offset = next;
                }
            }
        }
        return start < 0 ? RangeValues.ZERO : TextRanges.pack(start, end);
    }

    /** Index of the paragraph spanning y; y above the first or below the last clamps to it. */
    public static int paragraphIndexForY(ArrayList paragraphInfos, float y) {
        if (y <= ((ParagraphInfo) paragraphInfos.get(0)).top) {
            return 0;
        }
        if (y >= ((ParagraphInfo) paragraphInfos.get(paragraphInfos.size() - 1)).bottom) {
            return paragraphInfos.size() - 1;
        }
        int low = 0;
        int high = paragraphInfos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(mid);
            if (info.top > y) {
                high = mid - 1;
            } else if (info.bottom <= y) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Index of the paragraph whose lines [startLineIndex, endLineIndex) hold lineIndex, by binary
     * search; -(insertion point + 1) when none does.
     */
    public static int paragraphIndexForOffset(int lineIndex, ArrayList paragraphInfos) {
        int low = 0;
        int high = paragraphInfos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(mid);
            if (info.startLineIndex > lineIndex) {
                high = mid - 1;
            } else if (info.endLineIndex <= lineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Index of the paragraph whose characters [startIndex, endIndex) hold offset, by binary
     * search. The offset may not pass the last paragraph's end.
     */
    public static int paragraphIndexForCharOffset(int offset, ArrayList paragraphInfos) {
        int lastEnd = ((ParagraphInfo) paragraphInfos.get(paragraphInfos.size() - 1)).endIndex;
        if (offset > lastEnd) {
            throw new IllegalArgumentException("Index " + offset + " should be less or equal than last line's end " + lastEnd);
        }
        int low = 0;
        int high = paragraphInfos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(mid);
            if (info.startIndex > offset) {
                high = mid - 1;
            } else if (info.endIndex <= offset) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Hands each non-empty paragraph that the range (start in the high 32 bits, end in the low)
     * touches to action, first to last.
     */
    public static void forEachParagraphInRange(ArrayList paragraphInfos, long range, Function1 action) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int size = paragraphInfos.size();
        for (int i = paragraphIndexForCharOffset(min, paragraphInfos); i < size; i++) {
            ParagraphInfo info = (ParagraphInfo) paragraphInfos.get(i);
            if (info.startIndex >= max) {
                break;
            }
            if (info.startIndex != info.endIndex) {
                action.invoke(info);
            }
        }
    }
}
