package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Reflection helpers: equality and lateinit checks for generated code, Kotlin classes for Java
 * ones, and the record support that the reflective JSON adapters need.
 */
public class ReflectionHelper {
    public static final ReflectionHelper instance = new ReflectionHelper();

    /** Kotlin classes and lambda names for generated code (the role of kotlin's Reflection.factory). */
    public static final ClassRegistry factory = new ClassRegistry();

    /** Null-safe equality, as Kotlin's == compiles. */
    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Describes a field for messages, for example "field 'Point#x'" ("Field ..." when capitalized). */
    public static String describeField(Field field, boolean capitalize) {
        return (capitalize ? "Field '" : "field '") + PlatformUtils.fieldToString(field) + "'";
    }

    /** The Kotlin class of a Java class. */
    public KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Whether type is a record class; false where the runtime has no records. */
    public boolean isRecord(Class type) {
        try {
            Method isRecord = Class.class.getMethod("isRecord");
            return (Boolean) isRecord.invoke(type);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The accessor method of a record component: the public no-argument method named like field. */
    public Method getAccessor(Class recordType, Field field) {
        try {
            Method accessor = recordType.getMethod(field.getName());
            if (accessor.getReturnType() != field.getType()) {
                throw new IllegalStateException("Accessor " + accessor + " does not return the type of " + describeField(field, false));
            }
            return accessor;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Unexpected: no accessor for " + describeField(field, false), e);
        }
    }
}
