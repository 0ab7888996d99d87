package unnamed;

/**
 * The union of two insets: on each side the larger of the two (for example 24 and 16 give 24).
 */
public final class UnionInsets implements Dispatcher4 {
    public final Dispatcher4 first;
    public final Dispatcher4 second;

    public UnionInsets(Dispatcher4 first, Dispatcher4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int bindWithPayload(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.bindWithPayload(density, layoutDirection), this.second.bindWithPayload(density, layoutDirection));
    }

    @Override
    public final int bindWithPayloadAt(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.bindWithPayloadAt(density, layoutDirection), this.second.bindWithPayloadAt(density, layoutDirection));
    }

    @Override
    public final int getLayout(Density density) {
        return Math.max(this.first.getLayout(density), this.second.getLayout(density));
    }

    @Override
    public final int getViewType(Density density) {
        return Math.max(this.first.getViewType(density), this.second.getViewType(density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionInsets)) {
            return false;
        }
        UnionInsets union = (UnionInsets) other;
        return union.first.equals(this.first) && union.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
