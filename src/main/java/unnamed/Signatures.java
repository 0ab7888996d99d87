package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * JVM descriptors of reflected members, as class files write them: a method's "(parameters)return",
 * a constructor's "(parameters)V", a field's type.
 */
public final class Signatures {
    private Signatures() {
    }

    public static String ofMethod(Method method) {
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : method.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    public static String ofConstructor(Constructor constructor) {
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : constructor.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(")V").toString();
    }

    public static String ofField(Field field) {
        return descriptorOf(field.getType());
    }

    /** The descriptor of a type: a primitive's letter, "[" before an array's element, else "Lname;". */
    public static String descriptorOf(Class type) {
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
}
