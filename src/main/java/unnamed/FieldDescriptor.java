package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded object. annotations holds its encoding hints by annotation type,
 * such as the ProtoField that gives its protobuf tag.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> annotations;

    public FieldDescriptor(Map<Class<?>, Object> annotations, String name) {
        this.name = name;
        this.annotations = annotations;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(Collections.emptyMap(), name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return this.name.equals(that.name) && this.annotations.equals(that.annotations);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 1000003 ^ this.annotations.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.annotations.values() + "}";
    }
}
