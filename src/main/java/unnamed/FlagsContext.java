/*
 * A value pair of an Android Context and an optional hermetic file overrides supplier. equals,
 * hashCode and toString are all defined over both fields, so instances can serve as map keys.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {

   public final Context context;
   public final ValueSupplier2 hermeticFileOverrides;

   public FlagsContext(Context context, ValueSupplier2 hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof FlagsContext) {
            FlagsContext that = (FlagsContext)other;
            if(this.context.equals(that.context)) {
               ValueSupplier2 otherOverrides = that.hermeticFileOverrides;
               ValueSupplier2 overrides = this.hermeticFileOverrides;
               // The overrides may be null on either side. Two nulls match; otherwise this side's
               // equals decides.
               if(overrides == null ? otherOverrides == null : overrides.equals(otherOverrides)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.context.hashCode() ^ 1000003;
      ValueSupplier2 overrides = this.hermeticFileOverrides;
      // Multiplication binds before XOR, so the result is overridesHash ^ ((contextHash ^ 1000003)
      // * 1000003), with int overflow wrapping. A null supplier contributes 0.
      return (overrides == null ? 0 : overrides.hashCode()) ^ hash * 1000003;
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      int length = contextText.length();
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      // 45 is the length of the fixed text: 21 characters for "FlagsContext{context=" plus 24 for
      // ", hermeticFileOverrides=". The extra 1 below covers the closing brace.
      int capacity = length + 45 + overridesText.length();
      StringBuilder builder = new StringBuilder(capacity + 1);
      HashUtils.appendAll(builder, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
      return builder.append("}").toString();
   }
}
