package unnamed;

/**
 * GeneratedMessage under the name some of the settings messages extend; each message answers the
 * runtime's requests through dynamicMethod.
 */
public abstract class il9 extends GeneratedMessage {
}
