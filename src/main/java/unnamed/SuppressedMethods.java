package unnamed;

import java.lang.reflect.Method;

/**
 * Throwable's addSuppressed and getSuppressed looked up by reflection, for platforms where they
 * may be missing (Android below API 19). Each is null when the method is not there.
 */
public final class SuppressedMethods {
    private SuppressedMethods() {
    }

    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    static {
        Method add = null;
        Method get = null;
        for (Method method : Throwable.class.getMethods()) {
            String name = method.getName();
            Class[] parameters = method.getParameterTypes();
            if (name.equals("addSuppressed") && parameters.length == 1 && parameters[0] == Throwable.class) {
                add = method;
            } else if (name.equals("getSuppressed") && parameters.length == 0) {
                get = method;
            }
        }
        ADD_SUPPRESSED = add;
        GET_SUPPRESSED = get;
    }
}
