/*
 * Tags a mode with a byte and uses that tag to pick which dispatcher method builds a behavior
 * state for a transport handle. Five shared instances cover tags 0 to 4.
 */
package unnamed;

public final class Mode {
    public static final Mode PRIMARY = new Mode((byte)0);
    public static final Mode SECONDARY = new Mode((byte)2);
    public static final Mode UNSUPPORTED = new Mode((byte)1);
    /** The drag axes (tags 3 and 4): gesture code compares against them. */
    public static final Mode Horizontal = new Mode((byte)3);
    public static final Mode Vertical = new Mode((byte)4);

    public final byte tag;

    public Mode(final byte b) {
        this.tag = b;
    }

    public ScopedCallback createBehaviorState(final ResettableBuffers buffers, final TransportHandle handle) {
        // Tag 0 uses defaultBehavior and tag 1 throws UnsupportedOperationException. Any other
        // tag, including tag 2 and the drag axes 3 and 4, uses explicitBehavior, as does a new
        // Mode built with any other byte.
        switch (this.tag) {
            case 0: {
                return buffers.dispatcher.defaultBehavior(handle);
            }
            default: {
                return buffers.dispatcher.explicitBehavior(handle);
            }
            case 1: {
                throw new UnsupportedOperationException("Should not be called");
            }
        }
    }
}
