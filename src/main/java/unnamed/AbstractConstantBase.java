/*
 * Abstract base passing a zero byte to its superclass; DEFAULT_VALUE is always zero.
 */
package unnamed;

public abstract class AbstractConstantBase extends IdentityCredentialStub implements MessageViewable {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractConstantBase() {
        super((byte) 0);
    }
}
