/*
 * Key wrapping a non-null ReadContext that hashes and compares exactly as that context. merge
 * combines two keys' contexts through AbstractKeyWriter.mergeKeys and treats a null key as nothing
 * to merge.
 */
package unnamed;

public final class ScopeKey {
   public final ReadContext scope;

   public ScopeKey(ReadContext scope) {
      scope.getClass();
      this.scope = scope;
   }

   @Override
   public final int hashCode() {
      return this.scope.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ScopeKey)) {
         return false;
      } else {
         return ComposeParcelUtils.nullSafeEquals(((ScopeKey)other).scope, this.scope);
      }
   }

   public final ScopeKey ifEqual(ScopeKey other) {
      // Returns this key when other equals it, and null otherwise.
      return ComposeParcelUtils.nullSafeEquals(other, this) ? this : null;
   }

   public final ScopeKey merge(ScopeKey other) {
      if (other == null) {
         return this;
      } else {
         return new ScopeKey(AbstractKeyWriter.mergeKeys(this.scope, other.scope));
      }
   }

   public static ClassifierInfo typeAdapter() {
      return ReflectionHelper.factory.create(ScopeKey.class);
   }
}
