/*
 * Static AES-EAX wiring for Tink: a class binding with its key factory, the key type under the
 * AES-EAX type URL, and a primitive.
 */
package unnamed;

public abstract class AeadKeyTemplates {

    public final static ClassBinding EAX_TEMPLATE =
            new ClassBinding(
                    TimestampedEntry.class,
                    Cipher2.class,
                    new EaxKeyFactory((byte) 0));

    static {
        // Runs after EAX_TEMPLATE is built and before EAX_KEY_TYPE and EAX_PRIMITIVE, following
        // textual order when the class loads.
        AesEaxKeyMessage.register();
    }

    public final static KeyTemplateHolder EAX_KEY_TYPE = new KeyTemplateHolder(2,
            Cipher2.class,
            "type.googleapis.com/google.crypto.tink.AesEaxKey");

    public final static EaxPrimitive EAX_PRIMITIVE = new EaxPrimitive((byte) 1);
}
