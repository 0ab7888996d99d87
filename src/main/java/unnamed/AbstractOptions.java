/*
 * Abstract base that passes byte zero to its superclass constructor and defines a DEFAULT_FLAGS of
 * zero.
 */
package unnamed;

public abstract class AbstractOptions extends IdentityCredentialStub implements CredentialInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractOptions() {
        super((byte) 0);
    }
}
