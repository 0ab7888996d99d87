package unnamed;

/** Debug text of a type constructor for internal-error messages. */
public final class TypeDebugText {
    private TypeDebugText() {
    }

    /** The constructor's text, its class and identity hash, so that equal-looking ones differ. */
    public static String describe(Object constructor) {
        if (constructor == null) {
            return "null";
        }
        return "type: " + constructor + "[" + constructor.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(constructor)) + "], hashCode: " + constructor.hashCode();
    }
}
