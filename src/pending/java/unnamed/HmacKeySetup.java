/*
 * Declares static key-type wiring and templates, built once when the class is initialized.
 */
package unnamed;

public abstract class HmacKeySetup {
    public static final ClassBinding keysetTemplate = new ClassBinding(ResolvedBinding.class, ProtoKeyType.class, new ProtoSerializer((byte) 11));
    public static final ClassBinding rawKeysetTemplate = new ClassBinding(ResolvedBinding.class, HmacKeyData.class, new ProtoDeserializer((byte) 11));

    static {
        // Static initializers run in textual order, so this parser call happens after the two
        // bindings and before the template fields.
        HmacKeyProto.parser();
    }

    public static final KeyTemplateHolder hmacKeyTemplate = new KeyTemplateHolder(2, HmacKeyData.class, "type.googleapis.com/google.crypto.tink.HmacKey");
    public static final GzipCompressorTemplate gzipCompressor = new GzipCompressorTemplate();
    public static final PlainCodecTemplate plainCodec = new PlainCodecTemplate((byte) 11);
    public static final int keyVersion;

    static {
        // keyVersion is assigned last, after every other field.
        keyVersion = 2;
    }
}
