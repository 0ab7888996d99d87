package unnamed;

/** An HPKE key pair as its proto carries it: the parameters and both keys' bytes. */
public final class HpkeKeyProto {
    public final HpkeParams params;
    public final ByteStringValue publicKeyBytes;
    public final ByteStringValue privateKeyBytes;

    public HpkeKeyProto(HpkeParams params, ByteStringValue publicKeyBytes, ByteStringValue privateKeyBytes) {
        this.params = params;
        this.publicKeyBytes = publicKeyBytes;
        this.privateKeyBytes = privateKeyBytes;
    }
}
