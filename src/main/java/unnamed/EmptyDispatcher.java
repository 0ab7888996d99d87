/*
 * Stateless BaseDispatcher subclass, shared as a single instance through INSTANCE.
 */
package unnamed;

public final class EmptyDispatcher extends BaseDispatcher {
   public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();
}
