/*
 * Value object that pairs a descriptor with a width and a height. equals compares the descriptor
 * by reference and the two sizes by value. hashCode folds the descriptor's own hash together with
 * both sizes, so keys built from the same descriptor object and the same sizes match.
 */
package unnamed;

public final class LabelBitmapKey {

    public final RequiredHolder descriptor;
    public final int width;
    public final int height;

    public LabelBitmapKey(RequiredHolder descriptor, int width, int height) {
        this.descriptor = descriptor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LabelBitmapKey) {
                LabelBitmapKey other = (LabelBitmapKey) o;
                // This is a reference comparison, so two distinct descriptor objects never match
                // here, even if their own equals would treat them as equal.
                if (this.descriptor != other.descriptor) {
                    return false;
                }
                if (this.width != other.width) {
                    return false;
                }
                if (this.height != other.height) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final RequiredHolder getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        // The descriptor hash is scaled by 31, then the helper mixes in the width and plain
        // addition adds the height. A null descriptor throws NullPointerException here.
        int result = this.descriptor.hashCode() * 31;
        int mixed = DataClassHelpers.hashMix(this.width, result, 31);
        return Integer.hashCode(this.height) + mixed;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LabelBitmap(descriptor=").append(this.descriptor).append(", width=")
                .append(this.width).append(", height=");
        return DataClassHelpers.appendAndClose(this.height, ")", builder);
    }

    public final int getWidth() {
        return this.width;
    }

}
