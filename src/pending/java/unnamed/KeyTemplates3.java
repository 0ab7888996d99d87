/*
 * Builds three shared values once, at class load. The first binds the KMS AEAD serializer class to
 * Cipher2 with a converter. The second is a template holder for the KmsAeadKey type URL, and the
 * third is a TemplateFactory.
 */
package unnamed;

public abstract class KeyTemplates3 {
    public static final ClassBinding aeadKeyTemplate;
    public static final KeyTemplateHolder kmsAeadTemplate;
    public static final TemplateFactory chaCha20Template;

    static {
        Class<LegacyKmsAeadSerializer> keyClass = LegacyKmsAeadSerializer.class;
        Class<Cipher2> primitiveClass = Cipher2.class;
        KeyConverter keyConverter = new KeyConverter((byte) 1);
        aeadKeyTemplate = new ClassBinding(keyClass, primitiveClass, keyConverter);
        // The KmsAead proto is initialized before the holder naming its type URL is created.
        KmsAeadKeyProto.ensureInitialized();
        kmsAeadTemplate = new KeyTemplateHolder(5, Cipher2.class, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        chaCha20Template = new TemplateFactory((byte) 5);
    }
}
