/*
 * Supplies the serializer by returning the shared IosFeatureSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class LocationPreferencesCompanion {
   public final Dispatcher2 serializer() {
      return IosFeatureSerializer.INSTANCE;
   }
}
