/*
 * Singleton BytePool subclass that adds nothing of its own; reach it through INSTANCE.
 */
package unnamed;

public final class EmptyDefault extends BytePool {
   public static final EmptyDefault INSTANCE = new EmptyDefault();
}
