/*
 * Records a start offset, an end offset and a length together with the IntervalNode they came
 * from, stored without any checks.
 */
package unnamed;

public final class RangeInfo {
    public final int startOffset;
    public final int endOffset;
    public final int length;
    public final IntervalNode source;

    public RangeInfo(IntervalNode source, int startOffset, int endOffset, int length) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.length = length;
        this.source = source;
    }
}
