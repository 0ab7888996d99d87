/*
 * Immutable wrapper around one AnnotationDescriptor. Equality, hashing and text form all go
 * through that descriptor, so two wrappers of equal descriptors are equal and hash alike.
 */
package unnamed;

public final class AnnotationValue extends BaseValue {
    public final AnnotationDescriptor value;

    public final AnnotationDescriptor getValue() {
        return this.value;
    }

    public AnnotationValue(AnnotationDescriptor value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity matches first; otherwise only another AnnotationValue with an equal descriptor
        // matches.
        if (this != o) {
            if (o instanceof AnnotationValue) {
                AnnotationValue other = (AnnotationValue) o;
                if (value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnotationValue(" + value + ")";
    }
}
