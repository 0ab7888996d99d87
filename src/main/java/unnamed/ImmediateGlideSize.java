/*
 * Features variant holding one SizeValue; equality, hashing and toString are all delegated to that
 * size.
 */
package unnamed;

public final class ImmediateGlideSize extends Features {
    public final SizeValue size;

    public ImmediateGlideSize(SizeValue size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImmediateGlideSize &&
                size.equals(((ImmediateGlideSize) other).size));
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmediateGlideSize(size=" + size + ")";
    }
}
