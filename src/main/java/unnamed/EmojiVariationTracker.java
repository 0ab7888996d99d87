/*
 * Walks a tree of code-point sequences while tracking the last code point seen and a position
 * index. reset returns it to the root node with state 1 and index 0. hasVariationSelector asks
 * whether the current node's table flags the entry or the last code point is the emoji variation
 * selector.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiVariationTracker {
    public SequenceNode lastSequence;
    public int lastCodePoint;
    public int index;
    /**
     * Starts at 1, the same value reset restores.
     */
    public byte state = 1;
    public final SequenceNode topSequence;
    public SequenceNode currentSequence;

    public EmojiVariationTracker(SequenceNode sequenceNode) {
        this.topSequence = sequenceNode;
        this.currentSequence = sequenceNode;
    }

    public final void reset() {
        this.state = (byte) 1;
        this.currentSequence = this.topSequence;
        this.index = 0;
    }

    public final boolean hasVariationSelector() {
        FlatBufferTable reader = this.currentSequence.holder.getTable();
        // A zero field offset means the table does not hold the field, so the check falls back to
        // the last code point.
        int __offset = reader.getShortAt(6);
        if (__offset != 0 && ((ByteBuffer) reader.source).get(__offset + reader.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji variation selector.
        return this.lastCodePoint == 65039;
    }
}
