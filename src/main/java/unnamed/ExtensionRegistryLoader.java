/*
 * Looks up the protobuf ExtensionRegistry class once when this class loads and keeps it, or keeps
 * null when that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
   public static final Class extensionRegistryClass;

   static {
      Class found = null;
      try {
         found = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         // Class is optional; stays null when absent
      }
      extensionRegistryClass = found;
   }
}
