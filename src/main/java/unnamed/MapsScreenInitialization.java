/*
 * Immutable holder for a binding, a screen component and a Play Services error handler, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

public final class MapsScreenInitialization {
   public final MultiRoleHolder binding;
   public final TaggedHolder screenComponent;
   public final PlayServicesErrorHandler googlePlayServicesController;

   public MapsScreenInitialization(MultiRoleHolder binding, TaggedHolder screenComponent, PlayServicesErrorHandler googlePlayServicesController) {
      this.binding = binding;
      this.screenComponent = screenComponent;
      this.googlePlayServicesController = googlePlayServicesController;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MapsScreenInitialization)) {
         return false;
      }
      MapsScreenInitialization that = (MapsScreenInitialization) other;
      // Fields are compared by reference, not with equals, so two holders are equal only when they
      // share the same three instances.
      if (this.binding != that.binding) {
         return false;
      }
      if (this.screenComponent != that.screenComponent) {
         return false;
      }
      return this.googlePlayServicesController == that.googlePlayServicesController;
   }

   @Override
   public final int hashCode() {
      // Folds the hashes with multiplier 31: (binding * 31 + screenComponent) * 31 + controller.
      // Identical references always give identical hashes, so this agrees with equals. A null
      // field throws here.
      int hash = this.binding.hashCode() * 31;
      hash = (this.screenComponent.hashCode() + hash) * 31;
      return this.googlePlayServicesController.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "MapsScreenInitialization(binding=" + this.binding + ", screenComponent=" + this.screenComponent
            + ", googlePlayServicesController=" + this.googlePlayServicesController + ")";
   }
}
