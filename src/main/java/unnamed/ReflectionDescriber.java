package unnamed;

import java.lang.reflect.Constructor;

/**
 * Describes reflection targets in the messages of the instance-constructor lookup
 * (ConnectivityMonitor.getObjectConstructor).
 */
public final class ReflectionDescriber {
    public static final RecordSupport recordSupport = new RecordSupport();

    private ReflectionDescriber() {
    }

    /** "pkg.Outer$Inner#Inner(int, java.lang.String)". */
    public static String constructorToString(Constructor<?> constructor) {
        Class<?> owner = constructor.getDeclaringClass();
        StringBuilder text = new StringBuilder(owner.getName()).append('#').append(owner.getSimpleName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(parameters[i].getName());
        }
        return text.append(')').toString();
    }

    /** A hint added to the message when the module system refused access; else nothing. */
    public static String troubleshootingSuffix(Exception e) {
        if ("java.lang.reflect.InaccessibleObjectException".equals(e.getClass().getName())) {
            return "\nThe module of the declaring type does not open its package to reflection.";
        }
        return "";
    }
}
