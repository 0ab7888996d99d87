/*
 * Exposes one integer constant, DEFAULT, which class initialization sets to 0.
 */
package unnamed;

public abstract class IntDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        int baseValue = BaseDefaults.VALUE;
    }
}
