package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.JvmInline;

/** Value-class (inline class) checks that the reflection layer makes on callables and types. */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    /**
     * Whether the property is the underlying property of a value class: a value class keeps its
     * value in its only instance field, so that field's property is the one.
     */
    public static boolean isUnderlyingProperty(TypeLike callable) {
        if (!(callable instanceof ReflectedField)) {
            return false;
        }
        Field field = ((ReflectedField) callable).getField();
        return field != null && !Modifier.isStatic(field.getModifiers())
                && field.getDeclaringClass().isAnnotationPresent(JvmInline.class);
    }

    /**
     * The value class a value of this type is passed unboxed as, or null. A non-null value-class
     * type is always unboxed; a nullable one only when its underlying value is not a primitive
     * (a nullable primitive must stay boxed). Types whose classifier is not a class give null.
     */
    public static Class inlineClassOf(ListHolder2 type) {
        HeaderInfo header = type.getHeader();
        if (!(header instanceof ClassifierInfo) || !((ClassifierInfo) header).isInline()) {
            return null;
        }
        Class inlineClass = Helpers.javaClassOf((ClassifierInfo) header);
        if (!type.isLoading()) {
            return inlineClass;
        }
        for (Field field : inlineClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                return field.getType().isPrimitive() ? null : inlineClass;
            }
        }
        return null;
    }

    /** The value class's unbox-impl method, which gives the value a boxed instance holds. */
    public static Method unboxMethod(Class inlineClass, TypeLike callable) {
        try {
            return inlineClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new ReflectionError("No unbox method found in inline class: " + inlineClass + " (calling " + callable + ")");
        }
    }

    /**
     * The owner of a callable's type parameters: the callable as declared, that is without its
     * bound receiver and, for a member seen through a subclass, in the container that declares
     * it; so a bound and an unbound reference, or an inherited and a declared member, give equal
     * type parameters.
     */
    public static ParameterContainer unwrapIfOverride(CallableDescriptorBase callable) {
        CallableStorage storage = callable.storage;
        DeclarationContainer original = storage.originalContainer;
        if (original == null && callable.boundReceiver() == NoReceiver.NO_RECEIVER) {
            return callable;
        }
        TypeLike declared = original != null
                ? callable.copyWith(original, CallableStorage.EMPTY)
                : callable.copyWith(callable.container(), storage);
        return declared instanceof ParameterContainer ? (ParameterContainer) declared : callable;
    }
}
