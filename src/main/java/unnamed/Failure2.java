/*
 * Failure result whose output data is always the shared empty androidx.work Data; equals, hashCode
 * and toString are all built from that data.
 */
package unnamed;

public final class Failure2 extends ResultValue {

   public final androidx.work.Data outputData;

   public Failure2() {
      super();
      androidx.work.Data empty = androidx.work.Data.EMPTY;
      this.outputData = empty;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         Class ownClass = Failure2.class;
         // An object of any other class is unequal, even another ResultValue holding the same
         // data.
         if (ownClass == otherClass) {
            Failure2 failure = (Failure2)other;
            return this.outputData.equals(failure.outputData);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final androidx.work.Data getData() {
      return this.outputData;
   }

   @Override
   public final int hashCode() {
      // The hash is the class name's hash times 31 plus the data hash; equal instances have equal
      // data, so they hash alike and stay consistent with equals.
      int hash = Failure2.class.getName().hashCode() * 31;
      return this.outputData.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}
