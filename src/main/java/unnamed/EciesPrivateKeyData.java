package unnamed;

/**
 * An ECIES private key: its public key and the private value (keyValue.value, a BigInteger).
 */
public final class EciesPrivateKeyData extends DelegatingValue {
    public final KeyProto publicKey;
    public final ProviderRegistry keyValue;

    public EciesPrivateKeyData(KeyProto publicKey, ProviderRegistry keyValue) {
        super((byte) 24);
        this.publicKey = publicKey;
        this.keyValue = keyValue;
    }

    @Override
    public final BaseEntry getDelegate() {
        return this.publicKey.params;
    }

    @Override
    public final JobFactory getDelegate3() {
        return this.publicKey;
    }
}
