/*
 * Holds a shared PolicyHolder built once at class load from a DispatchFunction and byte arguments.
 */
package unnamed;

public abstract class DefaultKeys {
    public static final PolicyHolder EMPTY;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 19);
        EMPTY = new PolicyHolder(dispatchFunction, (byte) 1);
    }
}
