package unnamed;

/**
 * An event about the active track recording.
 */
public interface ActiveEvent {
}
