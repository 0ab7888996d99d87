package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtoField made at run time for a descriptor: the given tag, DEFAULT integer encoding.
 */
public final class ProtoFieldTag implements ProtoField {
    public final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoField)) {
            return false;
        }
        ProtoField that = (ProtoField) other;
        return this.tag == that.tag() && that.intEncoding() == IntEncoding.DEFAULT;
    }

    // As Annotation.hashCode asks: the sum of (127 * name.hashCode()) ^ value.hashCode() per member.
    @Override
    public final int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ IntEncoding.DEFAULT.hashCode());
    }

    @Override
    public final String toString() {
        return "@" + ProtoField.class.getName() + "(tag=" + this.tag + ", intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
