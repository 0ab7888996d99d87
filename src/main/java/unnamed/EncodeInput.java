package unnamed;

/** The network connection an event was logged on; NetworkConnectionInfo holds the values. */
public abstract class EncodeInput {
}
