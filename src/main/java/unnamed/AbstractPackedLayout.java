/*
 * Keeps a packed size and packed constraints, and when either setter changes a value, updateLayout
 * recomputes a clamped width and height plus a centering offset. Subclasses supply animation and
 * size computation, and animateTo funnels into animate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractPackedLayout {
    public int width;
    public int height;
    public long packedSize;
    public long packedConstraints;
    public long packedOffset;

    /**
     * width and height stay 0 until the first changing setter call, because the constructor does
     * not call updateLayout.
     */
    public AbstractPackedLayout() {
        this.packedSize = 0L;
        this.packedConstraints = ManifestDefaults.DEFAULT_FLAGS;
        this.packedOffset = 0L;
    }

    /**
     * A value that PackedSize2.sameValue judges equal leaves every field untouched, so repeating
     * the same size does no work.
     */
    public final void setPackedSize(long size) {
        if (!PackedSize2.sameValue(this.packedSize, size)) {
            this.packedSize = size;
            updateLayout();
        }
    }

    public final void setConstraints(long constraints) {
        if (!PackedConstraints.sameValue(this.packedConstraints, constraints)) {
            this.packedConstraints = constraints;
            this.updateLayout();
        }
    }

    public int getPackedLow() {
        long l = this.packedSize;
        return (int)(l & 0xFFFFFFFFL);
    }

    public int getPackedHigh() {
        long l = this.packedSize;
        return (int)(l >> 32);
    }

    public final void updateLayout() {
        int h = (int)(this.packedSize & 0xFFFFFFFFL);
        int w = (int)(this.packedSize >> 32);
        // The width comes from the high 32 bits and the height from the low 32 bits, each clamped
        // into its range. For example, size 100x50 with max width 80 and min height 60 gives width
        // 80 and height 60. The offset is then (80-100)/2 = -10 in the high half and (60-50)/2 = 5
        // in the low half.
        this.width = MathUtils.coerceIn(w, PackedConstraints.minWidth(this.packedConstraints), PackedConstraints.maxWidth(this.packedConstraints));
        this.height = MathUtils.coerceIn(h, PackedConstraints.minHeight(this.packedConstraints), PackedConstraints.maxHeight(this.packedConstraints));

        // Centers the packed size inside the constrained width and height
        this.packedOffset = (long)((this.width - (int)(this.packedSize >> 32)) / 2) << 32 |
                (long)((this.height - (int)(this.packedSize & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL;
    }

    public Object createHolder() {
        return null;
    }

    public abstract void animate(long i, float f, Function1 function1);

    /**
     * screenX and f go to animate with a null callback, and clipRegion is not used.
     */
    public void animateTo(long screenX, float f, ClipRegion clipRegion) {
        this.animate(screenX, f, null);
    }

    public abstract int computeSize(StyleKey styleKey);
}
