package unnamed;

/**
 * The receiver parameter of a callable: its extension receiver, dispatch receiver or one of its
 * context receivers.
 */
public interface ReceiverDescriptor extends DeclarationDescriptor, CallableDescriptor {
    /** The receiver's type. */
    Element2 getType();
}
