/*
 * Computes start offsets for a row of item sizes and writes each offset into an output array, in
 * input order. The constructor fixes mode at 1, so computeOffsets takes the default branch and
 * toString reports Arrangement#Top.
 */
package unnamed;

public final class FlexArrangement implements Arrangement {
    public final byte mode;

    public FlexArrangement() {
        this.mode = (byte) 1;
    }

    @Override // unnamed.Arrangement
    public final void computeOffsets(int i, ElementFactory elementFactory, int[] iArr, int[] iArr2) {
        int size;
        switch (this.mode) {
            case 0:
                // Align to the end: start at the space left over after all sizes
                int total = 0;
                int length2 = iArr.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    total += iArr[i2];
                }
                // With i at 100 and sizes {10, 20}, total is 30, so the offsets come out as {70,
                // 80}.
                int position = i - total;
                int length3 = iArr.length;
                for (int i3 = 0; i3 < length3; i3++) {
                    size = iArr[i3];
                    iArr2[i3] = position;
                    position += size;
                }
                return;
            default:
                // Packs items from 0 with no gaps and ignores i: sizes {10, 20, 5} give offsets
                // {0, 10, 30}. iArr2 needs at least iArr.length slots.
                int length4 = iArr.length;
                int i4 = 0;
                int i5 = 0;
                while (i4 < length4) {
                    size = iArr[i4];
                    iArr2[i4] = i5;
                    i5 += size;
                    i4++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        byte b = this.mode;
        if (b == 0) {
            return "Arrangement#Bottom";
        }
        return "Arrangement#Top";
    }
}
