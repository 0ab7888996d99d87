/*
 * Map key that refers to a class loader weakly, so the loader can still be garbage collected, and
 * compares keys by the identity of their loaders.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
   public final int identityHash;
   public final WeakReference reference;

   public WeakClassLoaderKey(ClassLoader key) {
      this.reference = new WeakReference(key);
      // The hash is taken once, at construction, so it stays stable after the loader is collected.
      this.identityHash = System.identityHashCode(key);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares referents by identity; once both referents are cleared, the two keys compare
      // equal, since both give null.
      return other instanceof WeakClassLoaderKey && this.reference.get() == ((WeakClassLoaderKey)other).reference.get();
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }

   @Override
   public final String toString() {
      // Shows "<null>" when the loader has been collected or its own text is null.
      ClassLoader loader = (ClassLoader)this.reference.get();
      String text;
      if (loader == null) {
         text = null;
      } else {
         text = loader.toString();
      }

      if (text == null) {
         text = "<null>";
      }

      return text;
   }
}
