/*
 * Builds shared constants once in a static initializer: a class binding, a key template for the
 * AES-GCM key type URL, raw and legacy templates, and a version number.
 */
package unnamed;

public abstract class TinkConstants {
    public static final ClassBinding classBinding;
    public static final KeyTemplateHolder keyTemplate;
    public static final RawKeyTemplate rawTemplate;
    public static final LegacyKeyTemplate legacyTemplate;
    public static final int version;

    static {
        classBinding = new ClassBinding(ScheduledItem.class, Cipher2.class, new KeyCreator((byte) 0));
        // Called for its effect only; its return value is discarded.
        AuthProtoMessage2.getParser();
        keyTemplate = new KeyTemplateHolder(2, Cipher2.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        rawTemplate = new RawKeyTemplate();
        legacyTemplate = new LegacyKeyTemplate((byte) 2);
        version = 2;
    }
}
