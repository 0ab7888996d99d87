/*
 * Abstract base that passes null and 0 to ff9. defaultFlags is always 0.
 */
package unnamed;

public abstract class BaseFlags extends ff9 implements du9 {
    public static final int defaultFlags;

    protected BaseFlags() {
        super(null, 0);
    }

    static {
        defaultFlags = 0;
    }
}
