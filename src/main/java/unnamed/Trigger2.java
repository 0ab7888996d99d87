package unnamed;

/**
 * A request to register a web attribution source with the measurement service. The app never
 * builds one and the register call that takes it always fails, so no member of it is read.
 */
public final class Trigger2 {
}
