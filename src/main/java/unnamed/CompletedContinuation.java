/*
 * Immutable value holding a result together with an optional cancel handler, cancellation
 * callback, idempotentResume value and cancel cause. Two helpers build instances from a bit mask:
 * the masked constructor sets chosen arguments to null, and copy$default takes chosen fields from
 * an existing instance. equals, hashCode and toString cover all five fields, so instances with
 * equal fields act as the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {
   public final Object result;
   public final ErrorHandler3 cancelHandler;
   public final Function3 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   /**
    * Mask bits 2, 4 and 16 replace cancelHandler, onCancellation and cancelCause with null, and
    * idempotentResume is always null here; mask 6, for example, keeps only result and cancelCause.
    */
   public CompletedContinuation(Object result, ErrorHandler3 cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }

   /**
    * Bit 2 takes cancelHandler and bit 16 takes cancelCause from source instead of the passed
    * arguments, while result, onCancellation and idempotentResume are always copied; mask 18
    * therefore returns an instance equal to source.
    */
   public static CompletedContinuation copy$default(CompletedContinuation source, ErrorHandler3 cancelHandler, Throwable cancelCause, int mask) {
      Object result = source.result;

      if ((mask & 2) != 0) {
         cancelHandler = source.cancelHandler;
      }

      Function3 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;

      if ((mask & 16) != 0) {
         cancelCause = source.cancelCause;
      }

      return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof CompletedContinuation) {
            CompletedContinuation other = (CompletedContinuation) obj;

            // Fields are compared pairwise with ComposeParcelUtils.nullSafeEquals, in the same
            // order hashCode mixes them.
            if (ComposeParcelUtils.nullSafeEquals(this.result, other.result) && ComposeParcelUtils.nullSafeEquals(this.cancelHandler, other.cancelHandler) && ComposeParcelUtils.nullSafeEquals(this.onCancellation, other.onCancellation) && ComposeParcelUtils.nullSafeEquals(this.idempotentResume, other.idempotentResume) && ComposeParcelUtils.nullSafeEquals(this.cancelCause, other.cancelCause)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int causeHash = 0;
      int resultHash;
      if (this.result == null) {
         resultHash = 0;
      } else {
         resultHash = this.result.hashCode();
      }

      int handlerHash;
      if (this.cancelHandler == null) {
         handlerHash = 0;
      } else {
         handlerHash = this.cancelHandler.hashCode();
      }

      int onCancellationHash;
      if (this.onCancellation == null) {
         onCancellationHash = 0;
      } else {
         onCancellationHash = this.onCancellation.hashCode();
      }

      int resumeHash;
      if (this.idempotentResume == null) {
         resumeHash = 0;
      } else {
         resumeHash = this.idempotentResume.hashCode();
      }

      if (this.cancelCause != null) {
         causeHash = this.cancelCause.hashCode();
      }

      // Null fields count as 0 and the five hashes combine as a base-31 polynomial; with only
      // result hashing to 1, the value is 31^4 = 923521.
      return ((((resultHash * 31 + handlerHash) * 31 + onCancellationHash) * 31 + resumeHash) * 31) + causeHash;
   }

   @Override
   public final String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
   }

   public CompletedContinuation(Object result, ErrorHandler3 cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }
}
