/*
 * Abstract base that builds its PropertyReference3 parent with three nulls and 0, and exposes two
 * int constants, both zero.
 */
package unnamed;

public abstract class AbstractBaseRequest extends PropertyReference3 {
    public static final int DEFAULT_FLAGS;
    public static final int FLAGS = 0;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBaseRequest() {
        super(null, null, null, 0);
    }
}
