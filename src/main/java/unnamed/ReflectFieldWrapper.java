/*
 * Wraps a reflected Field as a JavaMember and maps its generic type to one of four type models.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ReflectFieldWrapper extends JavaMember {
    public final Field field;

    public ReflectFieldWrapper(Field field) {
        this.field = field;
    }

    public final Field getField() {
        return field;
    }

    /**
     * Checks run in order: primitive classes, then generic arrays or array classes, then
     * wildcards; anything else, such as plain classes, parameterized types or type variables,
     * becomes a classifier type. For example, int gives PrimitiveType, int[] gives ArrayTypeImpl
     * and List<String> gives JavaClassifierTypeImpl.
     */
    public final AnnotationContainer getResolvedType() {
        Type genericType = field.getGenericType();
        // Throws NullPointerException if the field reports no generic type.
        genericType.getClass();

        if (genericType instanceof Class && ((Class<?>) genericType).isPrimitive()) {
            Class<?> primClass = (Class<?>) genericType;
            return new PrimitiveType(primClass);
        } else if (genericType instanceof GenericArrayType || (genericType instanceof Class && ((Class<?>) genericType).isArray())) {
            return new ArrayTypeImpl(genericType);
        } else if (genericType instanceof WildcardType) {
            return new WildcardTypeImpl2((WildcardType) genericType);
        } else {
            return new JavaClassifierTypeImpl(genericType);
        }
    }

    public final boolean isEnumConstant() {
        return field.isEnumConstant();
    }

    @Override
    public final Member getMember() {
        return field;
    }
}
