/*
 * Holds a shared factory built with byte 9, and creates a callbacks object once when the class
 * initialises.
 */
package unnamed;

public abstract class DefaultHolder4 {
    public static final KeysetRegistry2 DEFAULT_FACTORY = new KeysetRegistry2((byte) 9);

    static {
        new CommonCallbacks();
    }
}
