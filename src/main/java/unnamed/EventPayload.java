package unnamed;

/** A value handed to an event consumer that only needs it to be present. */
public interface EventPayload {
}
