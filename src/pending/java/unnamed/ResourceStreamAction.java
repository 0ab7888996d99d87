/*
 * A privileged action that opens a named resource as a stream through the held class loader, which
 * is read when run is called.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {
   public final ResourceLoaderHolder loaderHolder;
   public final String resourceName;

   public ResourceStreamAction(ResourceLoaderHolder loaderHolder, String resourceName) {
      this.loaderHolder = loaderHolder;
      this.resourceName = resourceName;
   }

   @Override
   public final Object run() {
      ClassLoader classLoader = this.loaderHolder.classLoader;
      String resourceName = this.resourceName;
      // Fall back to the system class loader when no loader is set.
      if (classLoader != null) {
         // Both lookups return null when the resource is not found.
         return classLoader.getResourceAsStream(resourceName);
      }

      return ClassLoader.getSystemResourceAsStream(resourceName);
   }
}
