package unnamed;

/**
 * The encrypting primitive of one ECIES public key. The app never encrypts, so it only holds the
 * key (see PrimaryKey).
 */
public final class EciesEncrypter implements PrimaryKey {
    public final KeyProto publicKey;

    public EciesEncrypter(KeyProto publicKey) {
        this.publicKey = publicKey;
    }
}
