package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KVariance;

/**
 * The Java type variable of a reflected type parameter, and the reflected type to Java type
 * conversion that builds it (Preconditions2 hands reflected types to resolveJavaType).
 */
public final class KTypeVariable implements TypeVariable {
    public final KTypeParameterImpl typeParameter;

    public KTypeVariable(KTypeParameterImpl typeParameter) {
        this.typeParameter = typeParameter;
    }

    /**
     * The Java type a reflected type stands for. forceWrapper names a primitive class by its
     * wrapper, as type arguments and bounds need.
     */
    public static Type resolveJavaType(ListHolder2 type, boolean forceWrapper) {
        HeaderInfo classifier = type.getHeader();
        if (classifier instanceof KTypeParameterImpl) {
            return new KTypeVariable((KTypeParameterImpl) classifier);
        }
        if (!(classifier instanceof ClassifierInfo)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + type);
        }
        Class cls = Helpers.javaClassOf((ClassifierInfo) classifier);
        if (forceWrapper && cls.isPrimitive()) {
            cls = JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(cls));
        }
        List arguments = type.getItems();
        if (arguments.isEmpty()) {
            return cls;
        }
        if (!cls.isArray()) {
            return innerType(cls, arguments);
        }
        if (cls.getComponentType().isPrimitive()) {
            return cls;
        }
        if (arguments.size() != 1) {
            throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + type);
        }
        // Array<*> and Array<in T> erase to the array class itself.
        TypeArgument element = (TypeArgument) arguments.get(0);
        if (element.variance == null || element.variance == KVariance.IN) {
            return cls;
        }
        Type elementType = resolveJavaType(element.type, false);
        return elementType instanceof Class ? cls : new GenericArrayTypeImpl2(elementType);
    }

    /**
     * A parameterized type; an inner class takes its own arguments first and hands the rest to
     * its outer class.
     */
    private static Type innerType(Class cls, List arguments) {
        Class owner = cls.getDeclaringClass();
        if (owner == null || Modifier.isStatic(cls.getModifiers())) {
            return new GenericType(cls, owner, argumentTypes(arguments));
        }
        int count = cls.getTypeParameters().length;
        return new GenericType(cls, innerType(owner, arguments.subList(count, arguments.size())),
                argumentTypes(arguments.subList(0, count)));
    }

    private static ArrayList argumentTypes(List arguments) {
        ArrayList types = new ArrayList(arguments.size());
        for (Object item : arguments) {
            TypeArgument argument = (TypeArgument) item;
            if (argument.variance == null) {
                types.add(WildcardTypeImpl.UNBOUNDED);
                continue;
            }
            Type argumentType = resolveJavaType(argument.type, true);
            switch (argument.variance) {
                case IN:
                    types.add(new WildcardTypeImpl(null, argumentType));
                    break;
                case OUT:
                    types.add(new WildcardTypeImpl(argumentType, null));
                    break;
                default:
                    types.add(argumentType);
                    break;
            }
        }
        return types;
    }

    /** The Java variable of the same name on the declaration, where it has one. */
    private TypeVariable javaVariable() {
        GenericDeclaration declaration = getGenericDeclaration();
        if (declaration != null) {
            for (TypeVariable variable : declaration.getTypeParameters()) {
                if (variable.getName().equals(getName())) {
                    return variable;
                }
            }
        }
        return null;
    }

    @Override
    public final Type[] getBounds() {
        List upperBounds = this.typeParameter.getUpperBounds();
        Type[] bounds = new Type[upperBounds.size()];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = resolveJavaType((ListHolder2) upperBounds.get(i), true);
        }
        return bounds;
    }

    /** The class, method or constructor declaring the parameter; null when it has no Java one. */
    @Override
    public final GenericDeclaration getGenericDeclaration() {
        return (GenericDeclaration) this.typeParameter.javaType.getValue();
    }

    @Override
    public final String getName() {
        return this.typeParameter.name;
    }

    @Override
    public final AnnotatedType[] getAnnotatedBounds() {
        TypeVariable variable = javaVariable();
        return variable != null ? variable.getAnnotatedBounds() : new AnnotatedType[0];
    }

    @Override
    public final Annotation getAnnotation(Class annotationClass) {
        TypeVariable variable = javaVariable();
        return variable != null ? variable.getAnnotation(annotationClass) : null;
    }

    @Override
    public final Annotation[] getAnnotations() {
        return getDeclaredAnnotations();
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        TypeVariable variable = javaVariable();
        return variable != null ? variable.getDeclaredAnnotations() : new Annotation[0];
    }

    @Override
    public final String getTypeName() {
        return getName();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeVariable && getName().equals(((TypeVariable) other).getName())
                && Objects.equals(getGenericDeclaration(), ((TypeVariable) other).getGenericDeclaration());
    }

    @Override
    public final int hashCode() {
        return getName().hashCode() ^ Objects.hashCode(getGenericDeclaration());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
