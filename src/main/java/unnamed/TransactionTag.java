/*
 * Log-name tag in which every TransactionTag equals every other and all share one constant hash
 * code. getName and toString come from a descriptor that each instance creates under the name
 * "Transaction". The static block builds one instance and discards it.
 */
package unnamed;

public final class TransactionTag implements Named {
   public static final int stability;
   public final QualifiedName2 descriptor = LogLevelRegistry.createLogger("Transaction", LogNames.DEFAULT);

   static {
      stability = 0;
      new TransactionTag();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TransactionTag) ? false : true;
      }
   }

   @Override
   public final String getName() {
      return this.descriptor.name;
   }

   @Override
   public final int hashCode() {
      return 1229365262;
   }

   @Override
   public final String toString() {
      return this.descriptor.toString();
   }
}
