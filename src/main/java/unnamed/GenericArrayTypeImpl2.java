/*
 * Describes an array type whose element is any reflective Type, such as a parameterized or
 * variable type. Equality and hashing depend only on the component type, so an instance equals any
 * GenericArrayType with an equal component, whatever class that GenericArrayType has.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        // Throws NullPointerException on null, so componentType is never null and hashCode cannot
        // fail.
        type.getClass();
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GenericArrayType) {
            if (ComposeParcelUtils.nullSafeEquals(this.componentType, ((GenericArrayType) other).getGenericComponentType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        // The name is the component's rendered name with one pair of brackets appended.
        return ActionDispatcher6.typeToString(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
