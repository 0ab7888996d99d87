/*
 * Implements GenericArrayType for Gson-style type handling: it stores one component type, compares
 * by delegating to $Gson$Types.equals, and prints the component with "[]" appended.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final byte variant;
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType, byte variant) {
        this.variant = variant;
        // Variant 1 stores the component exactly as passed, with no check. Any other variant
        // requires a non-null component and stores its canonical form.
        switch (variant) {
            case 1:
                this.componentType = componentType;
                return;
            default: {
                Objects.requireNonNull(componentType);
                this.componentType = $Gson$Types.canonicalize(componentType);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (variant) {
            case 0:
                return obj instanceof GenericArrayType
                        && $Gson$Types.equals(this, (GenericArrayType) obj);
            default:
                return obj instanceof GenericArrayType
                        && $Gson$Types.equals(this, (GenericArrayType) obj);
        }
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the component type alone, so two instances whose components are
        // equal hash alike whatever their variant.
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 0:
                return $Gson$Types.typeToString(componentType) + "[]";
            default:
                return $Gson$Types.typeToString(componentType) + "[]";
        }
    }
}
