/*
 * Static setup that binds an AEAD key type to its primitive class, then registers the AEAD key
 * types. It then builds a template holder for the AES-CTR-HMAC AEAD key type URL and sets up an
 * empty template registry, a primitive holder and key version 2.
 */
package unnamed;

public abstract class AeadKeyTemplates2 {
    public static final ClassBinding keyTypeRegistration;
    public static final KeyTemplateHolder aesCtrHmacTemplate;
    public static final TemplateRegistry templateRegistry;
    public static final PrimitiveHolder primitiveSet;
    public static final int keyVersion;

    static {
        ClassBinding binding = new ClassBinding(AeadKeyProto.class, Cipher2.class, new KrdbPlatform((byte) 29));
        keyTypeRegistration = binding;
        AeadRegistry.registerAll();
        aesCtrHmacTemplate = new KeyTemplateHolder(2, Cipher2.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        templateRegistry = new TemplateRegistry();
        primitiveSet = new PrimitiveHolder((byte) 0);
        keyVersion = 2;
    }
}
