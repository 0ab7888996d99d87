/*
 * Ties a KeysetRegistry2 host to this node's attach lifecycle, exposes menu content from a lazily
 * computed value, and resolves a Rect2 through the supplied resolver. onAttach marks the host
 * Attached and makes this object its owner, and onDetach marks it Detached and clears the owner.
 * resolve falls back to the last good rectangle, which starts as Rect2.EMPTY, and resolvePacked
 * returns the packedOrigin of whatever resolve gives.
 */
package unnamed;

public final class AttachedStateLoader extends BaseState implements ManifestCodec, ContextMenuSource {

    public NodeState nodeState;
    public KeysetRegistry2 host;
    public PendingRequestCoroutine input;
    public ContinuationLambda output;
    public StateResolver resolver;
    public final GraphNode2 lazyState;
    public Rect2 cachedState;

    public AttachedStateLoader(final KeysetRegistry2 host, final PendingRequestCoroutine input, final ContinuationLambda output, final StateResolver resolver) {
        super();
        this.host = host;
        this.input = input;
        this.output = output;
        this.resolver = resolver;
        // The lazy holder is built over a DispatchingFunction bound to this instance, and data()
        // reads the holder's value on each call.
        this.lazyState = StateHolder.createLazy(new DispatchingFunction(this, (byte)4));
        this.cachedState = Rect2.EMPTY;
    }

    @Override
    public final void onAttach() {
        final KeysetRegistry2 host = this.host;
        host.attachState = AttachState.Attached;
        host.owner = this;
    }

    @Override
    public final void onDetach() {
        final KeysetRegistry2 host = this.host;
        host.attachState = AttachState.Detached;
        host.owner = null;
    }

    @Override
    public final MenuContent data() {
        return (MenuContent)this.lazyState.getValue();
    }

    @Override
    public final long resolvePacked(final ColorSpace colorSpace) {
        return this.resolve(colorSpace).packedOrigin();
    }

    @Override
    public final Rect2 resolve(final ColorSpace colorSpace) {
        // While the inherited isAttached flag is false the resolver is not called at all. A null
        // result from the resolver also keeps the cached rectangle, so only a non-null result
        // replaces it.
        if (!this.isAttached) {
            return this.cachedState;
        }
        final Rect2 rect2 = (Rect2)this.resolver.invoke(colorSpace);
        if (rect2 == null) {
            return this.cachedState;
        }
        return this.cachedState = rect2;
    }
}
