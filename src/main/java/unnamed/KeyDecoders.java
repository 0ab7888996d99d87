package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A legacy proto key as an AEAD: the key's type and bytes are read again as a raw key of a
 * registered type, and its AEAD works behind the legacy key's output prefix.
 */
public final class KeyDecoders implements Cipher2 {
    public final Cipher2 raw;
    public final byte[] outputPrefix;

    public KeyDecoders(Cipher2 raw, byte[] outputPrefix) {
        this.raw = raw;
        this.outputPrefix = outputPrefix;
    }

    public static Cipher2 decode(KeyFormatAdapter key) throws GeneralSecurityException {
        TaggedHolder serialization = key.config;
        TaggedHolder rawKey = TaggedHolder.createKeyFromTypeUrl((String) serialization.layout, serialization.lineStarts, serialization.bidiCache, BaseHost.prefixTypeFor(4), null);
        JobFactory parsed = ((KeyManagerRegistry) SerializerRegistry.defaultRegistry.state.get()).parseKey(rawKey);
        // A type with no parser comes back as a legacy key again and has no AEAD to hand on to.
        if (parsed instanceof KeyFormatAdapter) {
            throw new GeneralSecurityException("No key manager for type url " + serialization.layout);
        }
        return new KeyDecoders((Cipher2) MutablePrimitiveRegistry.DEFAULT.getPrimitive(parsed, Cipher2.class), key.getPrimitive().toByteArray());
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return JceAead.concat(this.outputPrefix, this.raw.encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (!JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("wrong prefix");
        }
        return this.raw.decrypt(Arrays.copyOfRange(ciphertext, this.outputPrefix.length, ciphertext.length), associatedData);
    }
}
