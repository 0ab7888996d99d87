/*
 * Abstract base whose constructor passes null to its superclass constructor and whose
 * DEFAULT_VALUE is 0.
 */
package unnamed;

public abstract class AbstractDelegate extends AbstractRemoteBinder implements RemoteInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractDelegate() {
        super(null);
    }
}
