/*
 * Abstract Handle subclass that adds only a static int constant set to 0.
 */
package unnamed;

public abstract class ConstantsBase extends Handle {
    public static final int defaultValue;

    public ConstantsBase() {
    }

    static {
        defaultValue = 0;
    }
}
