/*
 * Value object wrapping an AbstractLogHandler error; two instances are equal and hash alike
 * exactly when their errors are.
 */
package unnamed;

public final class FailureResult extends Interpolation {
     public final AbstractLogHandler error;

     public FailureResult(final AbstractLogHandler error) {
          super();
          this.error = error;
     }

     /**
      * error is dereferenced here and in hashCode, so it must be non-null.
      */
     @Override
     public final boolean equals(final Object o) {
          return this == o || (o instanceof FailureResult && this.error.equals(((FailureResult)o).error));
     }

     @Override
     public final int hashCode() {
          return this.error.hashCode();
     }

     @Override
     public final String toString() {
          return "Failure(error=" + this.error + ")";
     }
}
