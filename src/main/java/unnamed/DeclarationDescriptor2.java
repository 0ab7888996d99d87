package unnamed;

/**
 * The kind of a callable's parameter: the instance it is called on, a context parameter, the
 * extension receiver, or an ordinary value parameter. Parameters are listed in this order.
 */
public enum DeclarationDescriptor2 {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE
}
