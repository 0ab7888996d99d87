package unnamed;

/**
 * A public key of hybrid encryption: its id requirement (getErrorCode, null when it has none)
 * and the output prefix its ciphertexts start with (toRecord). A private key (DelegatingValue)
 * takes its id requirement from it.
 */
public abstract class ByteTaggedBase2 extends JobFactory {
    public ByteTaggedBase2(byte kind) {
        super(kind);
    }

    public abstract ByteString2 toRecord();
}
