/*
 * Each getBundle call first runs prepareSavedState on the stored activity and then returns a newly
 * created Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSupplier implements BundleProvider {
   public final BaseActivity provider;

   public BundleSupplier(BaseActivity provider) {
      this.provider = provider;
   }

   @Override
   public final Bundle getBundle() {
      Bundle bundle = new Bundle();
      this.provider.prepareSavedState();
      return bundle;
   }
}
