/*
 * Mutable pair of long offsets for a start and an end, with no checks on their order.
 */
package unnamed;

public final class OffsetRange {

    public long startOffset;

    public long endOffset;
}
