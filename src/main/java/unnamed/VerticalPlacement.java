/*
 * Computes a menu's top edge from an anchor rectangle, two vertical alignments and a fixed offset,
 * with value equality over those three fields.
 */
package unnamed;

public final class VerticalPlacement implements LongToIntMeasure {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalPlacement(VerticalBias m, VerticalBias a, int x) {
        this.menuAlignment = m;
        this.anchorAlignment = a;
        this.offset = x;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalPlacement)) return false;
        VerticalPlacement v = (VerticalPlacement) o;
        if (!this.menuAlignment.equals(v.menuAlignment)) return false;
        if (!this.anchorAlignment.equals(v.anchorAlignment)) return false;
        return this.offset == v.offset;
    }

    @Override
    public final int measure(IntRect r, long j, int x) {
        // Places the anchor point within the rectangle's height and subtracts the menu's own
        // aligned point within x: top 100, anchor point 50, menu point 20 and offset 4 give 134.
        int dt = r.height();
        int a = this.anchorAlignment.computePosition(0, dt);
        int b = -this.menuAlignment.computePosition(0, x);
        return r.top + a + b + this.offset;
    }

    @Override
    public final int hashCode() {
        // Combines both bias values and the offset, the same three fields that equals compares.
        int h = Float.hashCode(this.menuAlignment.bias);
        float a = this.anchorAlignment.bias;
        return Integer.hashCode(this.offset) + (Strings.combineHash(h * 31, a, 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return HashUtils.finish(sb, this.offset, ')');
    }
}
