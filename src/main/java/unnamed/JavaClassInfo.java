package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classifier of a plain Java class, as the registry hands it out when the full reflection is not
 * loaded. Names follow the Kotlin names of the built-in types; equality is by the Java class.
 */
public final class JavaClassInfo implements ClassifierInfo, ClassProvider {
    private static final Map<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        String[][] pairs = {
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
            {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
            {"long", "kotlin.Long"}, {"double", "kotlin.Double"}, {"void", "kotlin.Unit"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
            {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
            {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"}, {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"}, {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"}, {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
            {"[Z", "kotlin.BooleanArray"}, {"[C", "kotlin.CharArray"}, {"[B", "kotlin.ByteArray"},
            {"[S", "kotlin.ShortArray"}, {"[I", "kotlin.IntArray"}, {"[F", "kotlin.FloatArray"},
            {"[J", "kotlin.LongArray"}, {"[D", "kotlin.DoubleArray"},
        };
        for (String[] pair : pairs) {
            KOTLIN_NAMES.put(pair[0], pair[1]);
        }
    }

    public final Class jClass;

    public JavaClassInfo(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class targetClass() {
        return this.jClass;
    }

    @Override
    public final boolean matchesType(Object value) {
        return boxed(this.jClass).isInstance(value);
    }

    private static Class boxed(Class c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == Integer.TYPE) return Integer.class;
        if (c == Long.TYPE) return Long.class;
        if (c == Double.TYPE) return Double.class;
        if (c == Float.TYPE) return Float.class;
        if (c == Boolean.TYPE) return Boolean.class;
        if (c == Character.TYPE) return Character.class;
        if (c == Byte.TYPE) return Byte.class;
        if (c == Short.TYPE) return Short.class;
        return Void.class;
    }

    /** The direct supertypes: the superclass (Any when there is none) and the interfaces. */
    @Override
    public final Collection getSupertypeList() {
        List result = new ArrayList();
        Class superclass = this.jClass.getSuperclass();
        if (superclass != null && superclass != Object.class) {
            result.add(new KTypeReference(new JavaClassInfo(superclass), Collections.emptyList(), false));
        }
        for (Class itf : this.jClass.getInterfaces()) {
            result.add(new KTypeReference(new JavaClassInfo(itf), Collections.emptyList(), false));
        }
        if (result.isEmpty() || this.jClass.isInterface()) {
            result.add(new KTypeReference(new JavaClassInfo(Object.class), Collections.emptyList(), false));
        }
        return result;
    }

    @Override
    public final String getQualifiedName() {
        Class c = this.jClass;
        if (c.isAnonymousClass() || c.isLocalClass()) {
            return null;
        }
        String mapped = KOTLIN_NAMES.get(c.getName());
        if (mapped != null) {
            return mapped;
        }
        if (c.isArray()) {
            return "kotlin.Array";
        }
        return c.getCanonicalName();
    }

    @Override
    public final String getSimpleName() {
        Class c = this.jClass;
        if (c.isAnonymousClass()) {
            return null;
        }
        String mapped = KOTLIN_NAMES.get(c.getName());
        if (mapped != null) {
            return mapped.substring(mapped.lastIndexOf('.') + 1);
        }
        if (c.isArray()) {
            return "Array";
        }
        return c.getSimpleName();
    }

    /** True for an inner (non-static nested) class. */
    @Override
    public final boolean isConstant() {
        return this.jClass.getDeclaringClass() != null && !Modifier.isStatic(this.jClass.getModifiers());
    }

    /** The names of the Java type variables. */
    @Override
    public final List getTypeParameters() {
        List result = new ArrayList();
        for (TypeVariable variable : this.jClass.getTypeParameters()) {
            result.add(variable.getName());
        }
        return result;
    }

    /** The public constructors. */
    @Override
    public final List getParameters() {
        return Arrays.asList(this.jClass.getConstructors());
    }

    /** The instance of a Kotlin object declaration (its static INSTANCE field), or null. */
    @Override
    public final Object getDefaultValue() {
        try {
            java.lang.reflect.Field field = this.jClass.getDeclaredField("INSTANCE");
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == this.jClass) {
                field.setAccessible(true);
                return field.get(null);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not an object declaration
        }
        return null;
    }

    /** True for a value class: Kotlin marks it with @JvmInline. */
    @Override
    public final boolean isInline() {
        for (java.lang.annotation.Annotation annotation : this.jClass.getAnnotations()) {
            if (annotation.annotationType().getName().equals("kotlin.jvm.JvmInline")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getAnnotations() {
        return Arrays.asList(this.jClass.getAnnotations());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JavaClassInfo && boxed(((JavaClassInfo) other).jClass).equals(boxed(this.jClass));
    }

    @Override
    public final int hashCode() {
        return boxed(this.jClass).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
