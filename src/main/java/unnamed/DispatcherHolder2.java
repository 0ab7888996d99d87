/*
 * Holds Annotations.EMPTY in a static field set at class load and returns it from getDispatcher.
 */
package unnamed;

public abstract class DispatcherHolder2 {
    public static final QualifiedName dispatcher;

    static {
        dispatcher = Annotations.EMPTY;
    }

    public static final QualifiedName getDispatcher() {
        return DispatcherHolder2.dispatcher;
    }
}
