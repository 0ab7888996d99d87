/*
 * Holds four static instances created once when the class initializes, each built with a fixed
 * mode byte; the abstract class itself is never instantiated.
 */
package unnamed;

public abstract class Strategies {

    public static final TaggedDispatcher firstInstance =
            new TaggedDispatcher((byte) 1);
    public static final MultiTaskRunnable secondInstance =
            new MultiTaskRunnable((byte) 1);

    public static final SharedHelpers thirdInstance =
            new SharedHelpers((byte) 0);

    public static final ExecutorAdapter fourthInstance =
            new ExecutorAdapter((byte) 1);

}
