/*
 * Supplies one of three objects from get(), chosen by the variant byte fixed at construction: an
 * Application read from a MultiTypeHolder, an ImageRequestManager obtained for a supplied
 * Application, or a ConfigEntry read from a CanvasDelegate. Each result is passed to
 * ExecutorHelper.track before it is returned.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements LinearProgressSpec {
   public final byte variant;
   public final Object elements;

   /**
    * Always builds variant 1, so each get() asks applicationSupplier for the Application again.
    */
   public ApplicationProvider(PurchaseVerificationLogger failureMetrics, LinearProgressSpec applicationSupplier) {
      this.variant = 1;
      this.elements = applicationSupplier;
   }

   @Override
   public Object get() {
      byte variant = this.variant;
      Object elements = this.elements;
      // variant decides how elements is cast, so it must match the object passed in: 0 for
      // MultiTypeHolder, 1 for LinearProgressSpec, anything else for CanvasDelegate.
      switch (variant) {
         case 0: {
            Application application = (Application) ((MultiTypeHolder) elements).delegate;
            ExecutorHelper.track(application);
            return application;
         }
         case 1: {
            Application application = (Application) ((LinearProgressSpec) elements).get();
            ImageRequestManager requestManager = com.bumptech.glide.a.with(application);
            ExecutorHelper.track(requestManager);
            return requestManager;
         }
         default: {
            ConfigEntry entry = (ConfigEntry) ((CanvasDelegate) elements).delegate;
            ExecutorHelper.track(entry);
            return entry;
         }
      }
   }

   /**
    * Pairs elements with the variant that says how get() casts it; a mismatched pair fails with
    * ClassCastException inside get().
    */
   public ApplicationProvider(Object elements, byte variant) {
      super();
      this.variant = variant;
      this.elements = elements;
   }
}
