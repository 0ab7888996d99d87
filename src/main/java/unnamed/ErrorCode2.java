/*
 * Wraps an integer error code as a value whose equality and hash depend only on the code.
 */
package unnamed;

public final class ErrorCode2 extends LocalDensityKey {
   /** HTTP/2 error codes (RFC 7540 section 7) that the transport sends and reports. */
   public static final ErrorCode2 INTERNAL_ERROR = new ErrorCode2(2);
   public static final ErrorCode2 CANCEL = new ErrorCode2(8);

   public final int code;

   public ErrorCode2(int code) {
      super();
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ErrorCode2 && ((ErrorCode2) other).code == this.code;
   }

   @Override
   public final int hashCode() {
      // Hash is the code times 31, so CANCEL hashes to 248 and equal codes share a hash.
      return this.code * 31;
   }
}
