/*
 * Type key that compares and hashes by the fully qualified name of its declaration, and falls back
 * to identity for error types or declarations without such a name. Parameter data comes from a
 * LazyParameters object built with the storage manager and a factory over the subclass's
 * getBounds. Equality leaves the final check to the subclass's isSameTypeAs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeKey implements MethodDescriptor {
   public int cachedHashCode;
   public final LazyParameters parametersProvider;

   public AbstractTypeKey(LockBasedStorageManager storageManager) {
      Function0 factory = () -> new ParameterHolder(getBounds());
      FunctionDispatcher dispatcher = new FunctionDispatcher(this, (byte) 3);
      this.parametersProvider = new LazyParameters(storageManager, factory, dispatcher);
   }

   public List transformParameters(List parameters) {
      return parameters;
   }

   public CommonCallbacks getVariance() {
      return BitmapConverter.DEFAULT;
   }

   @Override
   public final List getAnnotations() {
      // Reads through the provider on every call; the cast relies on the factory in the
      // constructor having produced a ParameterHolder, so the list comes from the getBounds
      // result.
      return ((ParameterHolder) this.parametersProvider.invoke()).getList();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof MethodDescriptor)) {
            return false;
         }

         // Equal keys must share a hash, so a hash mismatch rules out equality cheaply before
         // parameter counts and declarations are compared.
         if (other.hashCode() != this.hashCode()) {
            return false;
         }

         MethodDescriptor context = (MethodDescriptor) other;
         if (context.getParameters().size() != this.getParameters().size()) {
            return false;
         }

         NavigationContext own = this.getVisibility();
         NavigationContext theirs = context.getVisibility();
         // When the other key has no declaration, result stays false; error types and declarations
         // without a qualified name never match here.
         if (theirs != null) {
            if (ErrorTypes.isErrorType(own) || BuiltInsHolder.fqNameOf(own) == null || ErrorTypes.isErrorType(theirs) || BuiltInsHolder.fqNameOf(theirs) == null) {
               return false;
            }

            result = this.isSameTypeAs(theirs);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.cachedHashCode;
      // Zero also means "not yet computed", so a key whose computed hash is 0 recomputes it on
      // every call.
      if (hash != 0) {
         return hash;
      } else {
         NavigationContext declaration = this.getVisibility();
         if (!ErrorTypes.isErrorType(declaration) && BuiltInsHolder.fqNameOf(declaration) != null) {
            hash = BuiltInsHolder.fqNameOf(declaration).hashCode();
         } else {
            // Error and special types hash by identity.
            hash = System.identityHashCode(this);
         }

         this.cachedHashCode = hash;
         return hash;
      }
   }

   public Element2 getUpperBoundsSpec() {
      String[] arguments = new String[0];
      return ErrorTypes.createErrorType(ErrorKind.CYCLIC_UPPER_BOUNDS, arguments);
   }

   public abstract Collection getBounds();

   public abstract boolean isSameTypeAs(NavigationContext declaration);
}
