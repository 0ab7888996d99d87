package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The selection adjustments of ProfileCreationCallback's kinds, for a layout over one text: bounds
 * is its ProtoFieldReader (layout role: tag, endGroupTag and bufferPosition are the raw start, end
 * and previous offsets of the handles), adjustingStart tells which handle is dragged.
 */
public final class SelectionAdjustments {
    private SelectionAdjustments() {
    }

    /** Word selection (ValuePolicies.policyC): both ends snap out to the words around them. */
    public static TextSelection2 create(LocationSourceDelegate layout, ValuePolicies words) {
        return snapBoth(layout, false);
    }

    /** Paragraph selection (RealmTransport.DECIMAL_TAG): both ends snap out to their paragraphs. */
    public static TextSelection2 create(LocationSourceDelegate layout, RealmTransport paragraphs) {
        return snapBoth(layout, true);
    }

    // Crossed ends snap to the inner side of their ranges.
    private static TextSelection2 snapBoth(LocationSourceDelegate layout, boolean byParagraph) {
        boolean crossed = layout.getCrossing() == ConnectionMode.CROSSED;
        ProtoFieldReader info = (ProtoFieldReader) layout.bounds;
        long startRange = boundary(info, info.tag, byParagraph);
        long endRange = boundary(info, info.endGroupTag, byParagraph);
        int start = crossed ? TextRanges.end(startRange) : TextRanges.start(startRange);
        int end = crossed ? TextRanges.start(endRange) : TextRanges.end(endRange);
        return new TextSelection2(info.createStream(start), info.createStream(end), crossed);
    }

    // The word at offset, or the text between the line breaks around it.
    private static long boundary(ProtoFieldReader info, int offset, boolean byParagraph) {
        TextLayoutResult result = (TextLayoutResult) info.input;
        if (!byParagraph) {
            return result.getWordBoundary(offset);
        }
        String text = result.layoutInput.text.text;
        int end = text.indexOf('\n', offset);
        return TextRanges.pack(text.lastIndexOf('\n', offset - 1) + 1, end == -1 ? text.length() : end);
    }

    /**
     * The new anchor of the dragged end: it grows by whole words and shrinks by characters. A move
     * to another line, or growth from an end that sat on a word boundary, snaps to the word.
     */
    public static AnchorInfo computeEdge(LocationSourceDelegate layout, ProtoFieldReader info, AnchorInfo previous) {
        boolean startHandle = layout.adjustingStart;
        int current = startHandle ? info.tag : info.endGroupTag;
        int other = startHandle ? info.endGroupTag : info.tag;
        TextLayoutResult result = (TextLayoutResult) info.input;
        MultiParagraph paragraphs = result.multiParagraph;
        Lazy line = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> paragraphs.getLineForOffset(current));
        RangeIndexFunction snapped = new RangeIndexFunction(info, current, other, layout, line);
        int previousRaw = info.bufferPosition;
        if (current == previousRaw) {
            return previous;
        }
        if (((Integer) line.getValue()).intValue() != paragraphs.getLineForOffset(previousRaw)) {
            return (AnchorInfo) snapped.invoke();
        }
        boolean crossed = info.tag > info.endGroupTag;
        boolean growing = previousRaw == -1 || ((startHandle ^ crossed) ? current < previousRaw : current > previousRaw);
        if (!growing) {
            return info.createStream(current);
        }
        long word = result.getWordBoundary(previous.offset);
        if (previous.offset == TextRanges.start(word) || previous.offset == TextRanges.end(word)) {
            return (AnchorInfo) snapped.invoke();
        }
        return info.createStream(current);
    }

    /**
     * An empty selection made by dragging takes one character next to the dragged end (towards
     * the inside of the text at either end of it); a first selection or an empty text stays empty.
     */
    public static TextSelection2 withEdge(TextSelection2 selection, LocationSourceDelegate layout) {
        ProtoFieldReader info = (ProtoFieldReader) layout.bounds;
        TextLayoutResult result = (TextLayoutResult) info.input;
        String text = result.layoutInput.text.text;
        if (selection.start.offset != selection.end.offset || layout.previousSelection == null || text.isEmpty()) {
            return selection;
        }
        boolean startHandle = layout.adjustingStart;
        int offset = info.tag;
        int moved;
        boolean crossed;
        if (offset == 0) {
            moved = BreakIterators.nextBoundary(0, text);
            crossed = startHandle;
        } else if (offset == text.length()) {
            moved = BreakIterators.previousBoundary(offset, text);
            crossed = !startHandle;
        } else {
            crossed = ((TextSelection2) layout.previousSelection).handlesCrossed;
            moved = (startHandle ^ crossed) ? BreakIterators.previousBoundary(offset, text) : BreakIterators.nextBoundary(offset, text);
        }
        AnchorInfo edge = startHandle ? selection.start : selection.end;
        AnchorInfo anchor = new AnchorInfo(result.getBidiRunDirection(moved), moved, edge.selectableId);
        return startHandle ? new TextSelection2(anchor, selection.end, crossed) : new TextSelection2(selection.start, anchor, crossed);
    }
}
