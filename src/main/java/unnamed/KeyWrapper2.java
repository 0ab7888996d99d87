/*
 * Pairs key parameters with key material. The static create checks that the material length equals
 * the declared key size before it builds the wrapper.
 */
package unnamed;

public final class KeyWrapper2 extends JobFactory {
   public final KeyParameters key;
   public final ConnectionFailedAdapter keySpec;

   public KeyWrapper2(KeyParameters key, ConnectionFailedAdapter keySpec) {
      super((byte)24);
      this.key = key;
      this.keySpec = keySpec;
   }

   public static KeyWrapper2 create(KeyParameters key, ConnectionFailedAdapter keySpec) {
      // The constructor does no size check, so create is the checking path. For example,
      // keySizeBytes 16 with a 32-byte value takes the error branch and never reaches the
      // constructor.
      if (key.keySizeBytes != ((ByteString2)keySpec.value).bytes.length) {
         FirestoreErrorMapper.throwGeneralSecurity("Key size mismatch");
         return null;
      }

      return new KeyWrapper2(key, keySpec);
   }

   @Override
   public final BaseEntry getDelegate() {
      return this.key;
   }

   @Override
   public final String getDescription() {
      return "AES-CMAC key (" + this.key.keySizeBytes + " bytes)";
   }
}
