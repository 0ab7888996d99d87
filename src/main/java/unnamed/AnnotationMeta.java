package unnamed;

import java.util.List;

/**
 * An array value of an annotation argument: its element values, and the function that gives the
 * array's type for a module.
 */
public final class AnnotationMeta {
    public final List value;
    public final Object typeComputer;

    public AnnotationMeta(List value, Object typeComputer) {
        this.value = value;
        this.typeComputer = typeComputer;
    }

    public List getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationMeta && value.equals(((AnnotationMeta) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
