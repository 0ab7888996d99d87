/*
 * Holds a zero flag constant and builds a FlagsInitializer when loaded.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int NONE;

    static {
        NONE = 0;
        new FlagsInitializer(0);
    }
}
