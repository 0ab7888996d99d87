/*
 * Handles ECIES-style input with an elliptic-curve private key. The input must start with the
 * output prefix, followed by the sender's ephemeral public point. The point bytes and the ECDH
 * shared secret are joined and run through HKDF with the stored salt and MAC algorithm. The
 * derived bytes, the offset where the header ends and the full input then go to hkdfParams to
 * finish. fromProto builds an instance from serialized key data.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EciesHkdfCipher implements KeyedTransform {
   public final String macAlgorithm;
   public final byte[] outputPrefix;
   public final ECPrivateKey privateKey;
   /**
    * Holds the same private key; transform takes the key for ECDH from this wrapper, while the
    * field size comes from privateKey.
    */
   public final ProviderRegistry privateKeyWrapper;
   public final CompressionMode3 pointFormat;
   public final byte[] salt;
   public final HkdfParams hkdfParams;

   public EciesHkdfCipher(ECPrivateKey privateKey, byte[] salt, String macAlgorithm, CompressionMode3 pointFormat, HkdfParams hkdfParams, byte[] outputPrefix) {
      this.privateKey = privateKey;
      ProviderRegistry wrapper = new ProviderRegistry((byte) 8);
      wrapper.value = privateKey;
      this.privateKeyWrapper = wrapper;
      this.salt = salt;
      this.macAlgorithm = macAlgorithm;
      this.pointFormat = pointFormat;
      this.hkdfParams = hkdfParams;
      this.outputPrefix = outputPrefix;
   }

   public static EciesHkdfCipher fromProto(EciesPrivateKeyData keyData) throws GeneralSecurityException {
      EnumRegistry curveRegistry = EciesProtos.curveRegistry;
      KeyProto publicKey = keyData.publicKey;
      CurveType curveType = (CurveType) curveRegistry.protoToEnum(publicKey.params.curveType);
      // The key value goes to bytes and back to a BigInteger before it becomes the private scalar.
      byte[] keyBytes = Interpolation.toBytes((BigInteger) keyData.keyValue.value);
      ECParameterSpec curveSpec = LocalDensityKey.getCurveSpec(curveType);
      BigInteger secret = Interpolation.toBigInteger(keyBytes);
      ECPrivateKeySpec keySpec = new ECPrivateKeySpec(secret, curveSpec);
      ECPrivateKey privateKey = (ECPrivateKey) ((KeyFactory) EngineFactory.KEY_FACTORY.instance.getInstance("EC")).generatePrivate(keySpec);
      byte[] emptySalt = new byte[0];
      EciesParameters params = publicKey.params;
      ByteString2 saltBytes = params.salt;
      // A missing salt becomes an empty array, which transform handles in its empty-salt branch.
      byte[] salt = saltBytes != null ? saltBytes.toByteArray() : emptySalt;
      return new EciesHkdfCipher(privateKey, salt, EciesProtos.toMacName(params.hashType),
            (CompressionMode3) EciesProtos.pointFormatRegistry.protoToEnum(params.pointFormat), Preconditions2.createDemHelper(params),
            ((ByteTaggedBase2) keyData.getDelegate3()).toRecord().toByteArray());
   }

   @Override
   public final byte[] transform(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      byte[] prefix = this.outputPrefix;
      if (CommonUtils4.startsWith(prefix, ciphertext)) {
         int prefixLength = prefix.length;
         int fieldSize = LocalDensityKey.getFieldSize(this.privateKey.getParams().getCurve());
         CompressionMode3 format = this.pointFormat;
         int ordinal = format.ordinal();
         int counter = 1;
         int pointLength;
         // Point length by format ordinal: 0 takes 2 × fieldSize + 1 bytes, 1 takes fieldSize + 1,
         // and 2 takes 2 × fieldSize; for a 32-byte field that is 65, 33 and 64.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  FirestoreErrorMapper.throwGeneralSecurity("unknown EC point format");
                  return null;
               }

               pointLength = fieldSize * 2;
            } else {
               pointLength = fieldSize + 1;
            }
         } else {
            fieldSize *= 2;
            pointLength = fieldSize + 1;
         }

         // headerEnd is where the point ends and the rest of the input starts; input shorter than
         // this fails before any key work.
         int headerEnd = pointLength + prefixLength;
         if (ciphertext.length >= headerEnd) {
            // Input keying material: the ephemeral point bytes followed by the ECDH shared secret.
            byte[][] parts = new byte[2][];
            byte[] pointBytes = parts[0] = Arrays.copyOfRange(ciphertext, prefixLength, headerEnd);
            HkdfParams params = this.hkdfParams;
            int keySize = params.getKeySize();
            ECPrivateKey key = (ECPrivateKey) privateKeyWrapper.value;
            ECParameterSpec spec = key.getParams();
            // The point is decoded on this key's curve using the stored format, and the shared
            // secret comes from ECDH between the private key and that point.
            ECPoint point = LocalDensityKey.decodePoint(spec.getCurve(), format, pointBytes);
            ECPublicKeySpec publicSpec = new ECPublicKeySpec(point, spec);
            parts[1] = LocalDensityKey.computeSharedSecret(key, (ECPublicKey) ((KeyFactory) EngineFactory.KEY_FACTORY.instance.getInstance("EC")).generatePublic(publicSpec));
            byte[] secret = CacheUtils.concatByteArrays(parts);
            EngineWrapper macEngine = EngineFactory.MAC.instance;
            String algorithm = this.macAlgorithm;
            Mac mac = (Mac) macEngine.getInstance(algorithm);
            // HKDF can produce at most 255 MAC blocks because the counter is one byte, so larger
            // key sizes are rejected.
            if (keySize <= mac.getMacLength() * 255) {
               // HKDF extract
               byte[] salt = this.salt;
               if (salt.length == 0) {
                  // An empty salt is replaced by a zero-filled key whose length equals the MAC
                  // output.
                  mac.init(new SecretKeySpec(new byte[mac.getMacLength()], algorithm));
               } else {
                  mac.init(new SecretKeySpec(salt, algorithm));
               }

               byte[] pseudoRandomKey = mac.doFinal(secret);
               byte[] derived = new byte[keySize];
               // HKDF expand
               mac.init(new SecretKeySpec(pseudoRandomKey, algorithm));
               byte[] block = new byte[0];
               int offset = 0;
               // Each round MACs the previous block followed by the one-byte counter; with a
               // 32-byte MAC and keySize 48, block 1 fills bytes 0 to 31, block 2 reaches 64 ≥ 48
               // and ends the loop, and the final copy takes its first 16 bytes.
               while (true) {
                  mac.update(block);
                  mac.update((byte[]) null);
                  mac.update((byte) counter);
                  block = mac.doFinal();
                  if (block.length + offset >= keySize) {
                     break;
                  }

                  System.arraycopy(block, 0, derived, offset, block.length);
                  offset += block.length;
                  counter++;
               }

               // Copies only the part of the last block that is still needed; the loop exits
               // before copying that block, so this line handles the tail.
               System.arraycopy(block, 0, derived, offset, keySize - offset);
               return params.deriveKey(headerEnd, derived, ciphertext);
            }

            FirestoreErrorMapper.throwGeneralSecurity("size too large");
            return null;
         }

         FirestoreErrorMapper.throwGeneralSecurity("ciphertext too short");
         return null;
      }

      FirestoreErrorMapper.throwGeneralSecurity("Invalid ciphertext (output prefix mismatch)");
      return null;
   }
}
