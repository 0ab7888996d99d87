package unnamed;

/**
 * Turns an event object into the payload an encoder sends; each event stream supplies its own.
 */
public interface PayloadTransformer {
}
