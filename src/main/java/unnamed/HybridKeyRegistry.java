/*
 * Static registry filled once at class load. It holds two class bindings with their key functions,
 * the Tink type URLs for ECIES AEAD HKDF private and public keys, and a raw key format handler.
 * The results of the two parser() calls are discarded.
 */
package unnamed;

public abstract class HybridKeyRegistry {
    public static final ClassBinding PRIMARY;
    public static final ClassBinding SECONDARY;
    public static final PrivateKeyParser privateKeyType;
    public static final KeyTemplateHolder publicKeyType;
    public static final KeyFormatHandler rawKeyFormat;

    static {
        PRIMARY = new ClassBinding(EciesPrivateKeyData.class, KeyedTransform.class, new KeyFunction((byte) 27));
        SECONDARY = new ClassBinding(KeyProto.class, PrimaryKey.class, new KeyFunction((byte) 26));
        EciesPrivateKeyProto.parser();
        privateKeyType = new PrivateKeyParser("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        AuthMessage.parser();
        publicKeyType = new KeyTemplateHolder(4, PrimaryKey.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
        rawKeyFormat = new KeyFormatHandler((byte) 1);
    }
}
