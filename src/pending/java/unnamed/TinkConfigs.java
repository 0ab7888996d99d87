/*
 * Static setup for AES-SIV keys: a ClassBinding for the key entry and proto, a key type holder
 * with the AesSivKey type URL, a key type registry and a key manager factory. checkKeySize accepts
 * only 64-byte keys and throws InvalidAlgorithmParameterException for any other size.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** Константы для ключей AES-SIV. */
public abstract class TinkConfigs {

  public static final ClassBinding aesSivKeyTemplate =
      new ClassBinding(
          AesSivKeyEntry.class, AesSivKeyProto.class, new KeyCreatorLambda((byte) 18));
  public static final KeyTemplateHolder aesSivKeyType;
  public static final KeyTypeRegistry keyTypeRegistry;

  public static final KeyManagerFactory keyManagerFactory;

  public static void checkKeySize(AesSivKeyParams parameters) throws InvalidAlgorithmParameterException {
    // Any size other than 64 is rejected. For example, 32 throws with the size in the message.
    if (parameters.keySize != 64) {
      throw new InvalidAlgorithmParameterException(Strings.concat(parameters.keySize, "invalid key size: ", ". Valid keys must have 64 bytes."));
    }
  }

  static  {
    // This runs before the fields assigned in this block, but after aesSivKeyTemplate, which is
    // initialized earlier in textual order.
    TinkInitializer.initialize();
    aesSivKeyType = new KeyTemplateHolder(2, AesSivKeyProto.class, "type.googleapis.com/google.crypto.tink.AesSivKey");
    KeyTypeRegistry registry = new KeyTypeRegistry();
    keyTypeRegistry = registry;
    keyManagerFactory = new KeyManagerFactory((byte) 0);
  }
}
