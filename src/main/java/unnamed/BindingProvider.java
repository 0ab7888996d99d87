/*
 * Closable resource that produces an object from a layout node, a dispatcher and a continuation.
 */
package unnamed;

public interface BindingProvider extends ClosableResource {
    public Object provide(final LayoutNode5 result, final ActionDispatcher provider, final InterceptedContinuation2 continuation);
}
