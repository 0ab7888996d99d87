package unnamed;

/**
 * GeneratedMessage under the name some of the settings messages extend: super_ registers a default
 * instance, and a message answers the runtime's requests through native_ or dynamicMethod, each of
 * which hands on to the other unless the message overrides it.
 */
public abstract class il9 extends GeneratedMessage {

    public static void super_(Class cls, GeneratedMessage defaultInstance) {
        GeneratedMessage.registerDefaultInstance(cls, defaultInstance);
    }

    /** A new builder of this message's type. */
    public final BaseCursor break_() {
        return getBuilder();
    }

    public Object native_(int method) {
        return dynamicMethod(method);
    }

    @Override
    public Object dynamicMethod(int method) {
        return native_(method);
    }
}
