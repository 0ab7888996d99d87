package unnamed;

/**
 * A pointer icon the owner view shows while a mouse or stylus hovers a node: type is one of the
 * android.view.PointerIcon types. Icons of one type are equal.
 */
public final class PointerIcon implements DefaultValues2 {
    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PointerIcon && ((PointerIcon) other).type == this.type);
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        return "PointerIcon(type=" + this.type + ')';
    }
}
