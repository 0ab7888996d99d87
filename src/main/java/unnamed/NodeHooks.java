package unnamed;

/**
 * The hooks of a modifier node that wraps an element (LayoutModifierNode) beyond its kind
 * interfaces: the values it provides to the nodes after it (getTag), a value read through it
 * (transformValue), and the calls on a new measure result (onStart, onDestroyView) and on a new
 * measured size (onResize).
 */
public interface NodeHooks extends ClosableResource {
    RealmTransport getTag();

    Object transformValue(Object value);

    void onStart();

    void onDestroyView();

    void onResize(long size);
}
