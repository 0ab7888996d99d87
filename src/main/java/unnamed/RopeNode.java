package unnamed;

/**
 * UnknownFieldSet2 made of two others joined without copying: the bytes of left, then those of
 * right. Either side may itself be a rope.
 */
public final class RopeNode extends UnknownFieldSet2 {
    public final UnknownFieldSet2 left;
    public final UnknownFieldSet2 right;
    public final int leftLength;
    public final int totalLength;

    public RopeNode(UnknownFieldSet2 left, UnknownFieldSet2 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final byte byteAt(int index) {
        return index < this.leftLength ? this.left.byteAt(index) : this.right.byteAt(index - this.leftLength);
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        // The range may start in left and end in right; each side copies its own part.
        if (sourceOffset + length <= this.leftLength) {
            this.left.copyTo(target, sourceOffset, targetOffset, length);
        } else if (sourceOffset >= this.leftLength) {
            this.right.copyTo(target, sourceOffset - this.leftLength, targetOffset, length);
        } else {
            int leftPart = this.leftLength - sourceOffset;
            this.left.copyTo(target, sourceOffset, targetOffset, leftPart);
            this.right.copyTo(target, 0, targetOffset + leftPart, length - leftPart);
        }
    }
}
