/*
 * Computes an authentication tag over input bytes with a configured MAC engine and prepends a
 * fixed output prefix. Two constructors derive the engine, tag size, prefix and legacy flag from
 * key objects. A third takes an engine directly, with an empty prefix and no extra input byte.
 * encrypt optionally appends the header bytes to the input, runs the engine with the tag size, and
 * returns prefix followed by the engine output.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class HmacStreamingAead implements MacPrimitive {
  /**
   * Source of the one zero byte used as the header for legacy-variant keys.
   */
  public static final byte[] SINGLE_ZERO_BYTE;

  /**
   * Engine that turns input bytes and a tag size into the tag.
   */
  public final BytesCipher mac;
  /**
   * Either empty or one zero byte.
   */
  public final byte[] headerBytes;
  public final int tagSize;
  /**
   * Prepended to every result; it is empty for the direct-engine constructor.
   */
  public final byte[] outputPrefix;

  public static HmacStreamingAead createFromParameters(CaseLabel byteArrayKeyBuilder) {
    return new HmacStreamingAead(byteArrayKeyBuilder);
  }

  public HmacStreamingAead(CaseLabel byteArrayKeyBuilder) {
    final AesCmacKeyFields hmacParams = byteArrayKeyBuilder.key;
    // The engine is built from the key format wrapped together with the key's owner.
    this.mac = CipherFactory.buildCipher(
        KeyWrapper2.create(
            KeySpecFactory.fromSpec(hmacParams.keyFormat), byteArrayKeyBuilder.owner));
    this.tagSize = hmacParams.tagSize;
    // The prefix comes from the key's type bytes.
    this.outputPrefix = byteArrayKeyBuilder.type.toByteArray();
    // Legacy-variant keys append a single zero byte to the input.
    if (hmacParams.variant.equals(KeyPrefixInfo.LEGACY_5)) {
      // copyOf gives each instance its own array rather than sharing the static one.
      this.headerBytes = Arrays.copyOf(SINGLE_ZERO_BYTE, 1);
    } else {
      this.headerBytes = new byte[0];
    }
  }

  public static HmacStreamingAead create(ResolvedBinding streamingAeadParams) {
    return new HmacStreamingAead(streamingAeadParams);
  }

  public HmacStreamingAead(ResolvedBinding p)
      {
    HmacKeyFields hmacParams = p.primaryKey;
    // The algorithm name is "HMAC" followed by the key's hash algorithm name, and the key material
    // is the raw bytes of the context value.
    this.mac = new HmacEngine(
        "HMAC" + hmacParams.hashAlgorithm,
        new SecretKeySpec(((ByteString2) p.contextValue.value).toByteArray(), "HMAC"));
    this.tagSize = hmacParams.tagSize;
    // The prefix comes from the bytes of the binding's result value.
    this.outputPrefix = p.resultValue.toByteArray();
    // Legacy-variant keys append a single zero byte to the input.
    if (hmacParams.variant.equals(HmacVariant.LEGACY)) {
      this.headerBytes = Arrays.copyOf(SINGLE_ZERO_BYTE, 1);
    } else {
      this.headerBytes = new byte[0];
    }
  }

  public HmacStreamingAead(HmacEngine mac, int tagSize)
      throws InvalidAlgorithmParameterException {
    this.mac = mac;
    this.tagSize = tagSize;
    this.outputPrefix = new byte[0];
    this.headerBytes = new byte[0];
    // Tag sizes below 10 bytes are rejected after the fields are set, so no instance is returned.
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    // Probes the engine once with an empty input.
    mac.transform(new byte[0], tagSize);
  }

  public final byte[] encrypt(final byte[] plaintext)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, ShortBufferException {
    // With the legacy header, the input {1, 2} becomes {1, 2, 0} before the engine runs; the
    // result is prefix followed by the engine output.
    if (headerBytes.length > 0) {
      final byte[] ptCopy = ByteArrayUtils.concat(plaintext, headerBytes);
      return ByteArrayUtils.concat(outputPrefix, mac.transform(ptCopy, tagSize));
    }

    // Without a header, the plaintext goes to the engine unchanged.
    return ByteArrayUtils.concat(outputPrefix, mac.transform(plaintext, tagSize));
  }

  static {
    SINGLE_ZERO_BYTE = new byte[] {0};
  }
}
