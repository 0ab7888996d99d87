package unnamed;

import java.io.Serializable;

/**
 * One term of a place prediction (com.ralbemex.ralbemex.search.placeAPI.Term): the matched text
 * and its offset in the description. Both fields are mutable and may be null.
 */
@Serializable2
public final class Term implements Serializable {

    public final static SerializerProvider19 Companion = new SerializerProvider19();

    public Integer offset;

    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Term)) return false;
        Term that = (Term) obj;
        return ComposeParcelUtils.nullSafeEquals(this.offset, that.offset)
            && ComposeParcelUtils.nullSafeEquals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        Integer offset = this.offset;
        int result = (offset == null ? 0 : offset.hashCode()) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Term(offset=" + this.offset + ", value=" + this.value + ")";
    }
}
