package unnamed;

/** The new-instance schemas of lite and full messages: a new mutable message of a default instance's class. */
public final class SchemaFactories {
    public static final SchemaFactories lite = new SchemaFactories(false);
    public static final SchemaFactories full = new SchemaFactories(true);
    public final boolean isFull;

    public SchemaFactories(boolean full) {
        this.isFull = full;
    }

    public Object newInstance(Object defaultInstance) {
        if (!isFull) {
            return ((com.google.protobuf.GeneratedMessageLite) defaultInstance).newMutableInstance();
        }
        try {
            java.lang.reflect.Constructor constructor = defaultInstance.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
