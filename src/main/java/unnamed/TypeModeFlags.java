package unnamed;

/**
 * Which type model reflected types are built on: useK1Implementation is set when the system property
 * kotlin.reflect.jvm.useK1Implementation is "true" (the descriptor-based TypeInfo); otherwise the
 * descriptor-free types (DeclaredTypeNode) are used. A property that cannot be read counts as unset.
 */
public final class TypeModeFlags {
    public static final boolean useK1Implementation = readFlag("kotlin.reflect.jvm.useK1Implementation");

    private TypeModeFlags() {
    }

    private static boolean readFlag(String name) {
        try {
            return Boolean.parseBoolean(System.getProperty(name));
        } catch (SecurityException e) {
            return false;
        }
    }
}
