package unnamed;

/**
 * An ECIES public key: its parameters and the output prefix its ciphertexts start with.
 */
public final class KeyProto extends ByteTaggedBase2 {
    public final EciesParameters params;
    public final ByteString2 outputPrefix;

    public KeyProto(EciesParameters params, ByteString2 outputPrefix) {
        super((byte) 24);
        this.params = params;
        this.outputPrefix = outputPrefix;
    }

    @Override
    public final BaseEntry getDelegate() {
        return this.params;
    }

    @Override
    public final ByteString2 toRecord() {
        return this.outputPrefix;
    }
}
