/*
 * Key made of an array length and an element class, compared by value so that equal pairs match in
 * hash lookups; release gives the key back to its owning KeyPool.
 */
package unnamed;

public final class ArrayCacheKey implements Releasable {

    public final KeyPool owner;
    public int size;
    public Class elementType;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ArrayCacheKey) {
            ArrayCacheKey o = (ArrayCacheKey) other;
            // Class objects are compared with ==, which is equality for Class.
            return this.size == o.size && this.elementType == o.elementType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // e.g. size 4 with a null type hashes to 124.
        return this.size * 31
                + ((this.elementType != null) ? this.elementType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.elementType + "}";
    }

    @Override
    public final void release() {
        this.owner.put(this);
    }

    public ArrayCacheKey(KeyPool pool) {
        this.owner = pool;
    }

}
