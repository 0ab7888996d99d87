/*
 * Picks the offset passed to source.createStream by snapping startIndex to the word around it.
 * Each end of the word is clipped to the line that lazyIndex gives. The word end that matches
 * endIndex is avoided. Otherwise the handle direction decides between the two ends.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class RangeIndexFunction implements Function0 {
  public final int endIndex;
  public final Lazy lazyIndex;
  public final LocationSourceDelegate bounds;
  public final ProtoFieldReader source;
  public final int startIndex;

  public RangeIndexFunction(ProtoFieldReader source, int startIndex, int endIndex, LocationSourceDelegate selection, Lazy lazyIndex) {
    super();

    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.source = source;
    this.bounds = selection;
    this.lazyIndex = lazyIndex;
  }

  @Override
  public final Object invoke() {
    ProtoFieldReader source = this.source;
    TextLayoutResult layoutResult = (TextLayoutResult) source.input;
    // The line index comes from lazyIndex, so it is worked out when invoke first needs it.
    int line = ((Number) lazyIndex.getValue()).intValue();
    LocationSourceDelegate selection = this.bounds;
    // Whether the dragged handle is the start one.
    boolean isRtl = selection.adjustingStart;
    boolean reversed = selection.getCrossing() == ConnectionMode.CROSSED;
    int offset = this.startIndex;
    long word = layoutResult.getWordBoundary(offset);
    MultiParagraph paragraph = layoutResult.multiParagraph;
    int defaultValue = TextRangeSupport.defaultValue;
    // 单词边界的高 32 位是起点，低 32 位是终点
    int wordStart = (int) (word >> 32);
    int lineCount = paragraph.lineCount;
    int paraLine = paragraph.getLineForOffset(wordStart);
    // If the word's start lies on another line, the start of the target line is used instead. A
    // line index at or beyond lineCount is clamped to the last line.
    int startOffset = paraLine == line ? wordStart : (line >= lineCount ? layoutResult.getLineStartForOffset(lineCount - 1) : layoutResult.getLineStartForOffset(line));

    int wordEnd = (int) (word & 0xffffffffL);
    paraLine = paragraph.getLineForOffset(wordEnd);
    // The end is clamped the same way, using the line end that getLineEnd gives with false.
    int endOffset = paraLine == line ? wordEnd : (line >= lineCount ? paragraph.getLineEnd(lineCount - 1, false) : paragraph.getLineEnd(line, false));
    if (startOffset == this.endIndex) {
      return source.createStream(endOffset);
    } else {
      // reversed XOR adjustingStart picks the test. When true, endOffset is chosen only if offset
      // lies past it. When false, endOffset is chosen whenever offset is at or after startOffset.
      // Example: startOffset 4, endOffset 9, offset 6 and a false flag give 9.
      return endOffset == this.endIndex ? source.createStream(startOffset) : source.createStream((reversed ^ isRtl ? offset > endOffset : offset >= startOffset) ? endOffset : startOffset);
    }
  }
}
