/*
 * Places one paragraph within a larger text: its character range, its line range and its vertical
 * extent from top to bottom. Its helpers move between paragraph-relative and whole-text positions,
 * shifting indices by startIndex and rectangles by top.
 */
package unnamed;

public final class ParagraphInfo {
	public final Paragraph paragraph;
	public final int       startIndex;
	public final int       endIndex;
	public final int       startLineIndex;
	public final int       endLineIndex;
	public final float     top;
	public final float     bottom;

	public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
		super();
		this.paragraph      = paragraph;
		this.startIndex     = startIndex;
		this.endIndex       = endIndex;
		this.startLineIndex = startLineIndex;
		this.endLineIndex   = endLineIndex;
		this.top            = top;
		this.bottom         = bottom;
	}

	/**
	 * Limits the index to startIndex..endIndex through NumberRanges.clamp, then makes it relative:
	 * with start 10 and end 20, index 25 gives 10 and index 5 gives 0.
	 */
	public final int clampIndex(int index) {
		return NumberRanges.clamp(index, this.startIndex, this.endIndex) - this.startIndex;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ParagraphInfo) {
				ParagraphInfo that = (ParagraphInfo)other;
				if (this.paragraph != that.paragraph) return false;
				// Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
				// unlike ==.
				if (!(this.startIndex == that.startIndex && this.endIndex == that.endIndex && this.startLineIndex == that.startLineIndex && this.endLineIndex == that.endLineIndex && Float.compare(this.top, that.top) == 0 && Float.compare(this.bottom, that.bottom) == 0)) return false;
			} else return false;
		}
		return true;
	}

	/**
	 * The high 32 bits carry the x bits and the low 32 bits the y bits. The mask keeps a negative
	 * top's sign-extended bits from spilling into x.
	 */
	public final Rect2 applyTopOffset(Rect2 rect) {
		// Offset packed as (x = 0, y = top).
		return rect.translate((long)Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
	}

	@Override
	public final int hashCode() {
		int result = this.paragraph.hashCode() * 31;
		result = Strings.combineIntHash(this.startIndex, result, 31);
		result = Strings.combineIntHash(this.endIndex, result, 31);
		result = Strings.combineIntHash(this.startLineIndex, result, 31);
		result = Strings.combineHash(Strings.combineIntHash(this.endLineIndex, result, 31), this.top, 31);
		return Float.hashCode(this.bottom) + result;
	}

	/**
	 * relativeRange packs the start in the high 32 bits and the end in the low 32. Both move by
	 * startIndex, so (2, 5) with startIndex 10 becomes (12, 15). With the fallback on, an input
	 * equal to TextRange.EMPTY is returned unshifted.
	 */
	public final long toTextRange(long relativeRange, boolean fallbackToEmptyRange) {
		if (fallbackToEmptyRange) {
			long emptyRange = TextRange.EMPTY;
			if (TextRange.isSame(relativeRange, emptyRange)) return emptyRange;
		}
		int stableFlag = TextRange.ZERO;
		return DelayHelper.TextRange((int)(relativeRange >> 32) + this.startIndex, (int)(relativeRange & 0xffffffffL) + this.startIndex);
	}

	@Override
	public final String toString() {
		return "ParagraphInfo(" + "paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ")";
	}

	/**
	 * Shifts by -top, the opposite direction of applyTopOffset.
	 */
	public final Rect2 applyNegativeTopOffset(Rect2 rect) {
		float negativeTop = -this.top;
		return rect.translate((long)Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(negativeTop) & 0xffffffffL);
	}
}
