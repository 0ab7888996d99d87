package unnamed;

/**
 * The value a thread's StateHolder7 carries while its flag state is enabled; the holder starts
 * with none, and no member is read through this type.
 */
public final class StatePayload {
}
