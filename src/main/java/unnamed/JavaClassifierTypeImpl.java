/*
 * Wraps a reflection Type that names a class, a type variable or a parameterized type. The
 * constructor picks the classifier wrapper once. getTypeArguments turns each type argument into
 * the matching wrapper: primitive, array, wildcard, or another instance of this class. Annotation
 * lookups always find nothing, while getType and toTypeString expose the wrapped Type as it is.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class JavaClassifierTypeImpl extends AnnotationContainer {
    public final DualSource classifier;
    public final Type javaType;

    public JavaClassifierTypeImpl(Type type) {
        // getClass() works as a null check here: a null type throws NullPointerException before
        // any field is set.
        type.getClass();
        this.javaType = type;
        DualSource javaClassWrapper;
        if (type instanceof Class) {
            Class cls = (Class) type;
            javaClassWrapper = new JavaClassWrapper(cls);
        } else if (type instanceof TypeVariable) {
            javaClassWrapper = new TypeVariableImpl((TypeVariable) type);
        } else if (type instanceof ParameterizedType) {
            // For a parameterized type such as List<String>, the classifier is built from the raw
            // type List. The arguments are dropped at this point and are read back later by
            // getTypeArguments.
            Type rawType = ((ParameterizedType) type).getRawType();
            rawType.getClass();
            Class cls2 = (Class) rawType;
            javaClassWrapper = new JavaClassWrapper(cls2);
        } else {
            // Any other Type, such as a GenericArrayType or a WildcardType, ends here. If the
            // helper returns, throw null raises NullPointerException, so construction never
            // completes for these types.
            ThrowHelper.throwIllegalStateConcatThree("Not a classifier type (", type.getClass(), "): ", type);
            throw null;
        }
        this.classifier = javaClassWrapper;
    }

    public final void throwTypeNotFound() {
        throw new UnsupportedOperationException("Type not found: " + this.javaType);
    }

    public final String toTypeString() {
        return this.javaType.toString();
    }

    public final AnnotationInstance findAnnotation(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    /**
     * The list is presized by sizeOrDefault, with 10 as the fallback. Each argument is tested in
     * order: primitive class first, then generic or class arrays, then wildcards. Everything else,
     * including type variables and nested parameterized types, becomes a new
     * JavaClassifierTypeImpl.
     */
    public final ArrayList getTypeArguments() {
        Iterable<Type> typeArgumentsOf = ReflectionTypes.typeArgumentsOf(this.javaType);
        ArrayList arrayList = new ArrayList(CollectionMath.sizeOrDefault(typeArgumentsOf, 10));
        for (Type type : typeArgumentsOf) {
            type.getClass();
            AnnotationContainer typeBase2;
            if ((type instanceof Class) && ((Class) type).isPrimitive()) {
                typeBase2 = new PrimitiveType((Class<?>) type);
            } else {
                // For example, Map<String, ? extends Number> yields a JavaClassifierTypeImpl for
                // String and a WildcardTypeImpl2 for the wildcard.
                typeBase2 = ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ArrayTypeImpl(type) : type instanceof WildcardType ? new WildcardTypeImpl2((WildcardType) type) : new JavaClassifierTypeImpl(type);
            }
            arrayList.add(typeBase2);
        }
        return arrayList;
    }

    @Override
    public final Type getType() {
        return this.javaType;
    }

    /**
     * Returns true only when the wrapped Type is a bare Class that declares type parameters, such
     * as List.class. A ParameterizedType or a TypeVariable always gives false.
     */
    public final boolean isRaw() {
        Type type = this.javaType;
        if (type instanceof Class) {
            TypeVariable[] typeParameters = ((Class) type).getTypeParameters();
            typeParameters.getClass();
            if (typeParameters.length != 0) {
                return true;
            }
        }
        return false;
    }

    public final DualSource getClassifier() {
        return this.classifier;
    }
}
