/*
 * Wraps a Java array type, given either as an array Class or a GenericArrayType, and builds a
 * token for its element type in the constructor. Primitive components become PrimitiveType, nested
 * arrays recurse into another ArrayTypeImpl, wildcards become WildcardTypeImpl2, and anything else
 * becomes JavaClassifierTypeImpl, so a multidimensional array yields a chain of tokens ending in
 * its innermost element.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeImpl extends AnnotationContainer {

    public final Type genericType;
    public final AnnotationContainer elementToken;

    /**
     * For int[][] the outer token's element is an ArrayTypeImpl for int[], whose element is a
     * PrimitiveType for int; for List<String>[] the parameterized component falls to
     * JavaClassifierTypeImpl.
     */
    public ArrayTypeImpl(Type genericType) {
        this.genericType = genericType;
        AnnotationContainer componentToken;
        if (!(genericType instanceof GenericArrayType)) {
            Class<?> arrayClass;
            if (!(genericType instanceof Class) || !(arrayClass = (Class<?>) genericType).isArray()) {
                // Any other Type is rejected; if fail returns, throw null still stops construction
                // with a NullPointerException.
                Checks.fail("Not an array type (", genericType.getClass(), "): ", genericType);
                throw null;
            }
            Class<?> componentType = arrayClass.getComponentType();
            if (componentType.isPrimitive()) {
                componentToken = new PrimitiveType(componentType);
            } else if ((Object) componentType instanceof GenericArrayType || componentType.isArray()) {
                componentToken = new ArrayTypeImpl(componentType);
            } else if ((Object) componentType instanceof WildcardType) {
                componentToken = new WildcardTypeImpl2((WildcardType) (Object) componentType);
            } else {
                componentToken = new JavaClassifierTypeImpl(componentType);
            }
        } else {
            Type componentType = ((GenericArrayType) genericType).getGenericComponentType();
            if (componentType instanceof Class && ((Class<?>) componentType).isPrimitive()) {
                componentToken = new PrimitiveType((Class<?>) componentType);
            } else if (componentType instanceof GenericArrayType || ((componentType instanceof Class) && ((Class<?>) componentType).isArray())) {
                componentToken = new ArrayTypeImpl(componentType);
            } else if (componentType instanceof WildcardType) {
                componentToken = new WildcardTypeImpl2((WildcardType) componentType);
            } else {
                componentToken = new JavaClassifierTypeImpl(componentType);
            }
        }
        this.elementToken = componentToken;

    }

    /**
     * Array tokens carry no annotations, so the shared empty list is returned every time.
     */
    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.genericType;
    }

    public final AnnotationContainer getElementToken() {
        return this.elementToken;
    }

}
