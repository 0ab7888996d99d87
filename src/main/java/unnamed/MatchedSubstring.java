/*
 * Serializable pair of nullable, mutable length and offset values compared by value: equals treats
 * two nulls as equal, and hashCode maps null to 0 and combines the two as length hash * 31 +
 * offset hash, so equal objects hash alike.
 */
package unnamed;

import java.io.Serializable;

@Serializable2
public final class MatchedSubstring implements Serializable {

    public final static ValueSerializerHolder Companion = new ValueSerializerHolder();

    /**
     * Public and mutable, so changing it after the object is placed in a hash-based collection
     * changes its hash and can hide it there.
     */
    public Integer length;

    public Integer offset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MatchedSubstring)) return false;
        MatchedSubstring that = (MatchedSubstring) obj;
        return ComposeParcelUtils.nullSafeEquals(this.length, that.length)
            && ComposeParcelUtils.nullSafeEquals(this.offset, that.offset);
    }

    @Override
    public final int hashCode() {
        Integer length = this.length;
        int result = (length == null ? 0 : length.hashCode()) * 31;
        Integer offset = this.offset;
        return result + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer length = this.length;
        Integer offset = this.offset;
        return "MatchedSubstring(length=" + length + ", offset=" + offset + ")";
    }
}
