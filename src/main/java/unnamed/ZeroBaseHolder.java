/*
 * Abstract base that passes the constant zero, cast to a byte, to IdentityCredentialStub's
 * constructor.
 */
package unnamed;

public abstract class ZeroBaseHolder extends IdentityCredentialStub implements IdentityCredentialService {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    protected ZeroBaseHolder() {
        super((byte) ZERO);
    }
}
