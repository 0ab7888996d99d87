/*
 * Builds key parameter sets once at class load and publishes three of them: smallSpec with a
 * 32-byte key, 16-byte tag, TINK variant and SHA256; largeSpec with 64-byte key and tag, TINK
 * variant and SHA512; and tableSpec, an AES-CMAC set with 32-byte key, 16-byte tag and TINK_5 id
 * requirement. The other four builds are made and their results dropped; they only matter if they
 * throw.
 */
package unnamed;

public abstract class SpecConstants {
   public static final ColumnSpec smallSpec;
   public static final ColumnSpec largeSpec;
   public static final AesCmacKeyFields tableSpec;

   static {
      // Locals hold the results because a static final field must be definitely assigned exactly
      // once, which assignments inside try blocks with break paths would not guarantee.
      ColumnSpec small = null;
      ColumnSpec large = null;
      AesCmacKeyFields table = null;
      // Stops at the first failing build; the specs not yet built stay null.
      specs: {
         try {
            HmacKeyBuilder builder = ColumnSpec.builder();
            builder.keySizeBytes = 32;
            builder.tagSizeBytes = 16;
            builder.variant = AccessFlag.TINK;
            builder.hashType = DigestAlgorithm.SHA256;
            small = builder.build();
         } catch (Exception e) {
            // Each failure is passed to throwWrapped; the break only takes effect if that call
            // returns, and then every later build is skipped.
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            HmacKeyBuilder builder = ColumnSpec.builder();
            builder.keySizeBytes = 32;
            builder.tagSizeBytes = 16;
            builder.variant = AccessFlag.NO_PREFIX;
            builder.hashType = DigestAlgorithm.SHA256;
            // Same as smallSpec but with NO_PREFIX; the built value is discarded.
            builder.build();
         } catch (Exception e) {
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            HmacKeyBuilder builder = ColumnSpec.builder();
            builder.keySizeBytes = 32;
            builder.tagSizeBytes = 32;
            builder.variant = AccessFlag.TINK;
            builder.hashType = DigestAlgorithm.SHA256;
            // The 32-byte tag variant of the TINK SHA256 set, also discarded.
            builder.build();
         } catch (Exception e) {
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            HmacKeyBuilder builder = ColumnSpec.builder();
            builder.keySizeBytes = 64;
            builder.tagSizeBytes = 32;
            builder.variant = AccessFlag.TINK;
            builder.hashType = DigestAlgorithm.SHA512;
            builder.build();
         } catch (Exception e) {
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            HmacKeyBuilder builder = ColumnSpec.builder();
            builder.keySizeBytes = 64;
            builder.tagSizeBytes = 64;
            builder.variant = AccessFlag.TINK;
            builder.hashType = DigestAlgorithm.SHA512;
            large = builder.build();
         } catch (Exception e) {
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            ParametersBuilder builder = AesCmacKeyFields.builder();
            builder.setKeySizeBytes(32);
            builder.setTagSizeBytes(16);
            builder.idRequirement = KeyPrefixInfo.TINK_5;
            table = builder.buildParameters();
         } catch (Exception e) {
            FirestoreErrorMapper.throwWrapped(e);
            break specs;
         }

         try {
            ParametersBuilder builder = AesCmacKeyFields.builder();
            builder.setKeySizeBytes(32);
            builder.setTagSizeBytes(16);
            builder.idRequirement = KeyPrefixInfo.NO_PREFIX_5;
            builder.buildParameters();
         } catch (Exception e) {
            // The last catch needs no break since the labeled block ends here anyway.
            FirestoreErrorMapper.throwWrapped(e);
         }
      }

      smallSpec = small;
      largeSpec = large;
      tableSpec = table;
   }
}
