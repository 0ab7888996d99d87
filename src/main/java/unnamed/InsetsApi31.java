package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Launch splash screen on API 31 and newer, where the system draws it: install watches the decor
 * view for the system's splash screen view (SplashScreenRemover), the keep condition works as in
 * Insets2.
 */
public final class InsetsApi31 extends Insets2 {
    public InsetsApi31(Activity activity) {
        super(activity);
    }

    @Override
    public final void install() {
        ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(new SplashScreenRemover(this, (com.ralbemex.ralbemex.MapsActivity) this.activity));
    }
}
