package unnamed;

/**
 * Content handed to another app through an intent.
 */
public interface IntentPayload {
}
