/*
 * Builds four static crypto templates once, on first use of the class: a binding from ChaChaKey to
 * Cipher2, a key template for the Tink XChaCha20Poly1305 key type URL, a key type registry and a
 * fallback template.
 */
package unnamed;

public abstract class CryptoTemplateRegistry {
    public static final FallbackTemplateHolder fallbackTemplate;
    public static final KeyTypeRegistry keyTypeRegistry;
    public static final ClassBinding primaryTemplate;
    public static final KeyTemplateHolder secondaryTemplate;

    static {
        Class<Cipher2> cls = Cipher2.class;
        primaryTemplate = new ClassBinding(ChaChaKey.class, cls, new LegacyTinkKeyConverter((byte) 3));
        ProtoMessage12.getParser();
        secondaryTemplate = new KeyTemplateHolder(2, cls, "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTypeRegistry = new KeyTypeRegistry();
        fallbackTemplate = new FallbackTemplateHolder((byte) 8);
    }
}
