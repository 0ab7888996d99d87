package unnamed;

import java.util.Set;

/**
 * The set of field paths a write touches (a document field mask). Two masks are equal when they
 * hold the same paths.
 */
public final class FieldMaskSet {
    public final Set fields;

    public FieldMaskSet(Set fields) {
        this.fields = fields;
    }

    public static FieldMaskSet of(Set paths) {
        return new FieldMaskSet(paths);
    }

    public final Set getPaths() {
        return this.fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return this.fields.equals(((FieldMaskSet) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldMask{mask=" + this.fields + "}";
    }
}
