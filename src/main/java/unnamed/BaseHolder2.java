/*
 * An abstract base whose constructor passes three nulls and a zero to its parent; its three public
 * flag constants are all zero.
 */
package unnamed;

public abstract class BaseHolder2 extends PropertyReference3 {
    public static final int DEFAULT_FLAG;
    public static final int EXTENDS_FLAG = 0;
    public static final int THROWS_FLAG = 0;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseHolder2() {
        super(null, null, null, 0);
    }
}
