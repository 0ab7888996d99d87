/*
 * Builds static bindings for a ChaCha20-Poly1305 key type once, at class load. It pairs a
 * serializer class with a key class and converter, creates a key format handler, and sets up a key
 * template holder naming the key type URL.
 */
package unnamed;

public abstract class TinkKeyTemplates {
   public static final ClassBinding keyManager;
   public static final KeyFormatHandler serializer;
   public static final KeyTemplateHolder keyTemplate;

   static {
      Class serializerClass = LegacyChaCha20Poly1305Serializer.class;
      Class keyClass = Cipher2.class;
      LegacyTinkKeyConverter converter = new LegacyTinkKeyConverter((byte)0);
      keyManager = new ClassBinding(serializerClass, keyClass, converter);
      serializer = new KeyFormatHandler((byte)4);
      PayloadMessage.parser();
      keyTemplate = new KeyTemplateHolder(2, keyClass, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
   }
}
