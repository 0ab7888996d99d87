package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ropes are binary trees of byte strings.
 *
 * <p>The leaves of a rope are literal byte strings. The internal nodes store the
 * total count of bytes in the tree, and they retain references to their left
 * and right children (which are instances of either this class or
 * {@link LiteralByteString2}) as well as the max depth of either child.
 */
public final class ByteRope extends ByteString4 {

    /**
     * Depth d counts as balanced only with at least fibonacciLengths[d] bytes, e.g. depth 5 needs
     * 8; the last entry caps the table.
     */
    public static final int[] fibonacciLengths = {
            1, 1, 2, 3, 5, 8, 13, 21, 34, 55,
            89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765,
            10946, 17711, 28657, 46368, 75025, 121393, 196418,
            317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169,
            63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE
    };

    public final ByteString4 left;
    public final ByteString4 right;
    /**
     * Cached so index, copy and hash calls can pick a child without asking the left child for its
     * size.
     */
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    /**
     * Create a node which represents the concatenation of the left and right
     * nodes given.
     *
     * @param left  prefix
     * @param right suffix
     */
    public ByteRope(ByteString4 left, ByteString4 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = left.size() + right.size();
        // A node is always one level deeper than its deeper child.
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    /**
     * Concatenate the given strings while limiting the growth of tree depth.
     * The result is either a {@link LiteralByteString2} or a {@link ByteRope}.
     *
     * <p>Pieces under 128 bytes in total are merged into a flat buffer. A new
     * branch is only added when the combined length reaches the minimum length
     * for the new depth; otherwise the tree is rebalanced.
     * </p>
     *
     * @param left  string on the left
     * @param right string on the right
     * @return concatenation of the left and right strings using an appropriate
     * representation
     */
    public static ByteString4 concat3(ByteString4 left, ByteString4 right) {
        // An empty side returns the other side unchanged, so no empty child is ever linked by this
        // method.
        if (right.size() == 0) {
            return left;
        } else if (left.size() == 0) {
            return right;
        }

        // Concatenate small strings (< 128 bytes total) by making a flat buffer.
        int newLength = left.size() + right.size();
        // Example: 50 + 60 bytes become one 110-byte leaf instead of a new node.
        if (newLength < 128) {
            byte[] buffer = new byte[newLength];
            ByteString4.checkRange(0, left.size(), left.size());
            ByteString4.checkRange(0, left.size(), newLength);
            if (left.size() > 0) {
                left.copyTo(0, buffer, 0, left.size());
            }
            ByteString4.checkRange(0, right.size(), right.size());
            ByteString4.checkRange(left.size(), left.size() + right.size(), newLength);
            if (right.size() > 0) {
                right.copyTo(0, buffer, left.size(), right.size());
            }
            return new LiteralByteString2(buffer);
        } else if (left instanceof ByteRope) {
            ByteRope leftRope = (ByteRope) left;
            ByteString4 leftLeft = leftRope.left;
            ByteString4 leftRight = leftRope.right;
            // Repeated small appends merge into the left rope's right leaf, so the tree does not
            // deepen with each one.
            if (leftRight.size() + right.size() < 128) {
                int sz = leftRight.size() + right.size();
                byte[] buffer = new byte[sz];
                ByteString4.checkRange(0, leftRight.size(), leftRight.size());
                ByteString4.checkRange(0, leftRight.size(), sz);
                if (leftRight.size() > 0) {
                    leftRight.copyTo(0, buffer, 0, leftRight.size());
                }
                ByteString4.checkRange(0, right.size(), right.size());
                ByteString4.checkRange(leftRight.size(), leftRight.size() + right.size(), sz);
                if (right.size() > 0) {
                    right.copyTo(0, buffer, leftRight.size(), right.size());
                }
                ByteString4 newRight = new LiteralByteString2(buffer);
                return new ByteRope(leftLeft, newRight);
            } else if (leftLeft.getDepth() > leftRight.getDepth()
                    && leftRope.depth > right.getDepth()) {
                ByteString4 newRight = new ByteRope(leftRight, right);
                return new ByteRope(leftLeft, newRight);
            }
        }

        int newDepth = Math.max(left.getDepth(), right.getDepth()) + 1;
        // Example: a new depth of 12 needs at least 233 bytes, or the pieces are rebuilt below.
        if (newLength >= minLengthForDepth(newDepth)) {
            return new ByteRope(left, right);
        }

        // Balance by pushing both pieces onto the rope stack and rebuilding from it.
        MultiRoleHolder2 rhg = new MultiRoleHolder2((byte) 11);

        rhg.pushRopeNode(left);
        rhg.pushRopeNode(right);

        // The holder's payload is read as the stack the two pushes filled.
        ArrayDeque<ByteString4> stack = (ArrayDeque<ByteString4>) rhg.payload;

        // The first pop is the rightmost piece; each later pop is joined on the left, keeping byte
        // order.
        ByteString4 newTree = stack.pop();
        while (!stack.isEmpty()) {
            ByteString4 prepended = stack.pop();
            newTree = new ByteRope(prepended, newTree);
        }
        return newTree;
    }

    /**
     * Returns the minimum length for a tree of this depth.
     *
     * @param depth tree depth
     * @return minimum length for a tree of this depth
     */
    public static int minLengthForDepth(int depth) {
        // Depths past the table need Integer.MAX_VALUE bytes, so such trees never count as
        // balanced.
        if (depth >= fibonacciLengths.length) {
            return Integer.MAX_VALUE;
        } else {
            return fibonacciLengths[depth];
        }
    }

    @Override
    public final int getDepth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        return totalLength >= minLengthForDepth(depth);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        int leftLength = this.left.size();
        int h2;
        // Example: leftLength 10, offset 8, length 6 hashes left bytes 8 and 9, then right bytes 0
        // to 3 starting from that running hash.
        if (offset + length <= leftLength) {
            h2 = this.left.partialHash(h, offset, length);
            return h2;
        } else if (offset >= leftLength) {
            h2 = this.right.partialHash(h, offset - leftLength, length);
            return h2;
        } else {
            int leftRemaining = leftLength - offset;
            h2 = this.left.partialHash(h, offset, leftRemaining);
            return this.right.partialHash(h2, 0, length - leftRemaining);
        }
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        // The state is carried from left to right, so a multi-byte sequence split across the
        // children is still checked as one.
        int leftLength = this.left.size();
        int toReturn;
        if (offset + length <= leftLength) {
            toReturn = this.left.partialIsValidUtf8(state, offset, length);
            return toReturn;
        } else if (offset >= leftLength) {
            toReturn = this.right.partialIsValidUtf8(state, offset - leftLength, length);
            return toReturn;
        } else {
            int leftRemaining = leftLength - offset;
            state = this.left.partialIsValidUtf8(state, offset, leftRemaining);
            return this.right.partialIsValidUtf8(state, 0, length - leftRemaining);
        }
    }

    @Override
    public final byte byteAt(int index) {
        // Bounds are checked once here; the recursion below is unchecked.
        checkIndex(index, this.size());
        return internalByteAt(index);
    }

    /**
     * Reads a byte without bounds checking.
     */
    @Override
    public final byte internalByteAt(int index) {
        if (index < leftLength) {
            return left.internalByteAt(index);
        } else {
            return right.internalByteAt(index - leftLength);
        }
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final void copyTo(int srcOffset, byte[] target, int offset, int length) {
        // Example: leftLength 10, srcOffset 8, length 5 copies 2 bytes from left and 3 from right
        // at offset + 2.
        if (srcOffset + length <= leftLength) {
            // entirely within the left child.
            left.copyTo(srcOffset, target, offset, length);
        } else if (srcOffset >= leftLength) {
            // entirely within the right child.
            right.copyTo(srcOffset - leftLength, target, offset, length);
        } else {
            // goes across the boundary between the left and right children.
            int leftLength = this.leftLength - srcOffset;
            left.copyTo(srcOffset, target, offset, leftLength);
            right.copyTo(0, target, offset + leftLength, length - leftLength);
        }
    }

    @Override
    public final void writeTo(ByteOutputWriter output) throws IOException {
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public final boolean isValidUtf8() {
        // A final state of zero is what counts as valid, so a sequence cut off at the end fails.
        int state = left.partialIsValidUtf8(0, 0, leftLength);
        state = right.partialIsValidUtf8(state, 0, right.size());
        return state == 0;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    /**
     * Builds a {@link CodedInputReader} over the leaves of this rope, visited
     * once from left to right.
     *
     * @return the input representation for this byte string
     */
    @Override
    public final CodedInputReader newCodedInput() {
        ArrayList<ByteBuffer> listOfBufs = new ArrayList<ByteBuffer>();
        // Sized to depth, the most ropes one root-to-leaf path can hold.
        ArrayDeque<ByteString4> ropesLeft = new ArrayDeque<ByteString4>(depth);
        ropesLeft.push(this);
        // Walks the left spine, pushing each rope so its right child is visited later.
        ByteString4 node = left;
        while (node instanceof ByteRope) {
            ByteRope rope = (ByteRope) node;
            ropesLeft.push(rope);
            node = rope.left;
        }
        // Non-rope nodes are cast to LiteralByteString2, and any other leaf type throws here.
        ByteString4 leftMost = (LiteralByteString2) node;
        while (leftMost != null) {
            ByteString4 nextLeaf = null;
            if (leftMost == null) {
                NullChecks.throwNull();
                return null;
            }
            // Next non-empty leaf: the left spine of the right child of the last pushed rope.
            while (!ropesLeft.isEmpty()) {
                ByteString4 next = ((ByteRope) ropesLeft.pop()).right;
                while (next instanceof ByteRope) {
                    ByteRope rope = (ByteRope) next;
                    ropesLeft.push(rope);
                    next = rope.left;
                }
                ByteString4 leaf = (LiteralByteString2) next;
                // Empty leaves found while walking are skipped and give no buffer.
                if (!leaf.isEmpty()) {
                    nextLeaf = leaf;
                    break;
                }
            }
            // The current leaf's buffer is added before moving on, so buffers stay in
            // left-to-right order.
            listOfBufs.add(leftMost.asReadOnlyByteBuffer());
            leftMost = nextLeaf;
        }
        // Buffer kinds: 1 = array-backed, 2 = direct, 4 = other.
        int kinds = 0;
        int totalSize = 0;
        for (ByteBuffer buffer : listOfBufs) {
            totalSize += buffer.remaining();
            if (buffer.hasArray()) {
                kinds |= 1;
                continue;
            }
            if (buffer.isDirect()) {
                kinds |= 2;
                continue;
            }
            kinds |= 4;
        }
        // Only when every buffer is direct; an empty list leaves kinds at 0 and goes through the
        // stream.
        if (kinds == 2) {
            return new com.google.protobuf.d(totalSize, listOfBufs);
        }
        ByteBuffersInputStream stream = new ByteBuffersInputStream();
        stream.buffers = listOfBufs.iterator();
        stream.bufferCount = 0;
        for (ByteBuffer buffer : listOfBufs) {
            stream.bufferCount++;
        }
        stream.bufferIndex = -1;
        // No first buffer means no data, so the stream is set to the empty buffer at position 0.
        if (!stream.advanceBuffer()) {
            stream.currentBuffer = ByteBufferConstants.EMPTY;
            stream.bufferIndex = 0;
            stream.position = 0;
            stream.address = 0L;
        }
        return CodedInputReader.newStreamInstance(stream);
    }

    @Override
    public final ByteString4 substring(int beginIndex, int endIndex) {
        // checkRange returns the range length after validating it against the size.
        int length = checkRange(beginIndex, endIndex, totalLength);

        if (length == 0) {
            return ByteString4.EMPTY;
        }

        // The full range returns this node itself.
        if (length == totalLength) {
            return this;
        }

        if (endIndex <= leftLength) {
            // Range is entirely on left side
            return left.substring(beginIndex, endIndex);
        } else if (beginIndex >= leftLength) {
            // Range is entirely on right side
            return right.substring(beginIndex - leftLength, endIndex - leftLength);
        } else {
            // A range spanning both children becomes a new node over the two substrings, with no
            // rebalancing.
            ByteString4 newLeft = left.substring(beginIndex, left.size());
            ByteString4 newRight = right.substring(0, endIndex - leftLength);
            return new ByteRope(newLeft, newRight);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString4)) {
            return false;
        }
        ByteString4 otherByteString = (ByteString4) other;
        if (totalLength != otherByteString.size()) {
            return false;
        }
        // We know the sizes match so we only need to check the contents
        if (totalLength == 0) {
            return true;
        }
        // A zero hash on either side is not taken to differ; two nonzero hashes that differ mean
        // unequal with no content check.
        if (hash == 0 || otherByteString.hash == 0 || hash == otherByteString.hash) {
            TreeLeafIterator treeIterator = new TreeLeafIterator(this);

            LiteralByteString2 thisRope = treeIterator.nextLeaf();
            int thisOffset = 0;

            TreeLeafIterator ropeIterator = new TreeLeafIterator(otherByteString);

            LiteralByteString2 thatRope = ropeIterator.nextLeaf();
            int thatOffset = 0;

            int pos = 0;
            while (true) {
                int thisRemaining = thisRope.size() - thisOffset;
                int thatRemaining = thatRope.size() - thatOffset;
                int thisLen = Math.min(thisRemaining, thatRemaining);
                // Compare the overlapping chunk of both leaves.
                boolean equals = (thisOffset == 0)
                        ? thisRope.equalsRange(thatRope, thatOffset, thisLen)
                        : thatRope.equalsRange(thisRope, thisOffset, thisLen);
                if (!equals) {
                    return false;
                }
                pos += thisLen;
                // Sizes are equal, so pos reaches totalLength exactly when both sides are fully
                // compared.
                if (pos >= totalLength) {
                    if (pos == totalLength) {
                        return true;
                    }
                    // Should never be here given the check at the beginning
                    throw new IllegalStateException();
                }

                // Because thisLen is the longest chunk possible, one of these iterators will be exhausted
                // and get a new leaf.
                if (thisLen == thisRemaining) {
                    thisOffset = 0;
                    thisRope = treeIterator.nextLeaf();
                } else {
                    thisOffset += thisLen;
                }

                if (thisLen == thatRemaining) {
                    thatOffset = 0;
                    thatRope = ropeIterator.nextLeaf();
                } else {
                    thatOffset += thisLen;
                }
            }
        } else {
            return false;
        }
    }

}
