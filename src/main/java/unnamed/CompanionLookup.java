package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Asks a class's companion object for the class's serializer: the companion's serializer method
 * that takes one serializer per type argument.
 */
public final class CompanionLookup {
    private CompanionLookup() {
    }

    /**
     * The serializer that companion's serializer(args...) returns, or null when the companion has
     * no such method or the method returns something else. A failure inside the method is
     * rethrown with its cause's message.
     */
    public static Dispatcher2 invokeSerializer(Object companion, Dispatcher2[] args) throws InvocationTargetException, IllegalAccessException {
        Class[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = Dispatcher2.class;
        }
        Method method;
        try {
            method = companion.getClass().getDeclaredMethod("serializer", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
        Object result;
        try {
            result = method.invoke(companion, (Object[]) args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw e;
            }
            String message = cause.getMessage();
            throw new InvocationTargetException(cause, message != null ? message : e.getMessage());
        }
        return result instanceof Dispatcher2 ? (Dispatcher2) result : null;
    }
}
