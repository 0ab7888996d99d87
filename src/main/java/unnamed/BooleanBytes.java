package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Optional booleans stored as bytes, and reflective creation of view models.
 */
public abstract class BooleanBytes {
    /** 1 is true, 0 false, anything else (-1) unset. */
    public static Boolean toBoolean(byte value) {
        return value == 1 ? Boolean.TRUE : value == 0 ? Boolean.FALSE : null;
    }

    /** A new instance through the class's no-argument constructor. */
    public static <T> T instantiate(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // ---- JVM signatures of reflected members

    public static String methodName(Method method) {
        return method.getName();
    }

    /** Name and descriptor, e.g. "size()I". */
    public static String toSignature(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class parameter : method.getParameterTypes()) {
            sb.append(descriptorOf(parameter));
        }
        return sb.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    /** The signature of the getter a Java field stands for, e.g. "getCount()I" or "isOpen()Z". */
    public static String signatureOf(Field field) {
        String name = field.getName();
        boolean isPrefixed = name.startsWith("is") && name.length() > 2 && !(name.charAt(2) >= 'a' && name.charAt(2) <= 'z');
        String getter = isPrefixed ? name
                : "get" + (name.isEmpty() || name.charAt(0) < 'a' || name.charAt(0) > 'z' ? name
                        : (char) (name.charAt(0) - 32) + name.substring(1));
        return getter + "()" + descriptorOf(field.getType());
    }

    private static String descriptorOf(Class type) {
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            return "D";
        }
        if (type.isArray()) {
            return "[" + descriptorOf(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /**
     * A track distance in metres as the track screens show it: metres below 1 km, kilometres with
     * one decimal below 10 km, whole kilometres above (as TrackFormat.kt's formatDistance).
     */
    public static String formatNumber(double meters) {
        if (meters < 1000.0) {
            return (int) meters + " m";
        }
        if (meters < 10000.0) {
            return String.format(java.util.Locale.getDefault(), "%.1f km", Math.floor(meters / 100.0) / 10.0);
        }
        return (int) (meters / 1000.0) + " km";
    }

    /** The same distance text (trim-timeline axis labels). */
    public static String formatValue(double meters) {
        return formatNumber(meters);
    }

    /** The same distance text (track summary amount). */
    public static String format(double meters) {
        return formatNumber(meters);
    }
}
