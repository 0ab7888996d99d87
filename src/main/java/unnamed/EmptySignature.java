/*
 * Shared singleton signature that writes nothing into a disk cache key digest, so it never changes
 * the key.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Digestable {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
