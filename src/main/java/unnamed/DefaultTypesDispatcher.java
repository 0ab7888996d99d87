package unnamed;

/**
 * The extension schema of the measurement messages. None of their messages declares extensions,
 * so a schema holds it only to tell proto2 messages (which may have them) from proto3 ones (null).
 */
public final class DefaultTypesDispatcher {
}
