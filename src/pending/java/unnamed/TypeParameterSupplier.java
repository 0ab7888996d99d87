/*
 * Supplies, depending on kind, either the combined type parameters of a type and its declaration,
 * or a constructor wrapper that is bound when the source has a receiver.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class TypeParameterSupplier implements Function0 {
   public final byte kind;
   public final TypeHolder source;

   public TypeParameterSupplier(TypeHolder source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            TypeVariable[] typeParameters = this.source.type.getRawType().getTypeParameters();
            TypeVariable[] declarationParameters = this.source.getDeclaration().getTypeParameters();
            int length = typeParameters.length;
            int declarationLength = declarationParameters.length;
            // Concatenate the raw type's parameters with the declaration's own
            Object[] combined = Arrays.copyOf(typeParameters, length + declarationLength);
            System.arraycopy(declarationParameters, 0, combined, length, declarationLength);
            // Arrays.copyOf keeps the source array's runtime type TypeVariable[], so the cast
            // holds; with 1 raw and 2 declared parameters the result has 3, raw first.
            return (TypeVariable[]) combined;
         }
         default:
            // A receiver makes the constructor bound to the value returned by invokeDefaultValue.
            return CoreUtils.hasReceiver(this.source)
               ? new BoundConstructor(this.source.getDeclaration(), CoreUtils.invokeDefaultValue(this.source), (byte)1)
               : new UnboundConstructor(this.source.getDeclaration(), (byte)1);
      }
   }
}
