/*
 * Pairs a kind byte with an object. accept casts the object according to the kind and passes it to
 * the tracker's handler.
 */
package unnamed;

public final class TypedPayload implements SubstreamAction {
    public final byte kind;

    public final Object payload;

    public TypedPayload(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(PointerTracker tracker) {
        byte kind = this.kind;
        Object payload = this.payload;
        // Kind 0 carries the compressor (a KeyTemplate), every other kind a MessageEncoding
        switch(kind) {
            case 0: {
                tracker.handler.onEvent(((KeyTemplate)payload));
                return;
            }
            default: {
                // Every non-zero kind ends up here, so a payload that is not a MessageEncoding
                // throws ClassCastException.
                tracker.handler.onItem(((MessageEncoding)payload));
                return;
            }
        }
    }
}
