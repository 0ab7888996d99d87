package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Turns user data into the plain Java values the Firestore writer encodes (ConnectionFailedAdapter
 * encodeData): maps and lists are converted element by element, Firestore's own value types
 * (field value sentinels, document references, timestamps, dates, and the SDK's GeoPoint and
 * Blob) and scalars stay as they are, enums become their names, and any other object becomes a
 * map of its bean properties (public getters, then public fields).
 */
public final class PojoWrapper {
    private PojoWrapper() {
    }

    public static Object wrap(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Integer || value instanceof Double || value instanceof Float) {
            return value;
        }
        if (value instanceof Character) {
            throw new IllegalArgumentException("Characters are not supported, please use Strings");
        }
        if (value instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + value.getClass().getSimpleName() + " are not supported, please use an int, long, float or double");
        }
        if (value instanceof ServerTimestampSentinel || value instanceof ListenerState || value instanceof Date
                || value instanceof com.google.firebase.Timestamp
                || value.getClass().getName().startsWith("com.google.firebase.firestore.")) {
            return value;
        }
        if (value instanceof Map) {
            HashMap result = new HashMap();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put(entry.getKey(), wrap(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Serializing Collections is not supported, please use Lists instead");
            }
            ArrayList result = new ArrayList();
            for (Object element : (List) value) {
                result.add(wrap(element));
            }
            return result;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        if (value instanceof Enum) {
            return ((Enum) value).name();
        }
        return beanProperties(value);
    }

    /** The bean's readable properties by name: getX()/isX() getters, then public fields not yet named. */
    private static Map beanProperties(Object bean) {
        HashMap result = new HashMap();
        Class type = bean.getClass();
        try {
            for (Method method : type.getMethods()) {
                if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                        || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String name = method.getName();
                String property;
                if (name.startsWith("get") && name.length() > 3) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2
                        && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                    property = name.substring(2);
                } else {
                    continue;
                }
                property = property.substring(0, 1).toLowerCase(Locale.US) + property.substring(1);
                result.put(property, wrap(method.invoke(bean)));
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !result.containsKey(field.getName())) {
                    result.put(field.getName(), wrap(field.get(bean)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of type " + type.getName(), e);
        }
        return result;
    }
}
