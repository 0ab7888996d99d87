/*
 * Read-only accessor interface that adds four component getters to the two descriptor interfaces
 * it extends.
 */
package unnamed;

public interface ConfigHolder5 extends DeclarationDescriptor, VisibilityDescriptor {
   ScreenContext getSettings();

   LabeledItem getCache();

   AbstractRouter getLogger();

   ConnectionFailedAdapter getTransport();
}
