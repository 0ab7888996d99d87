/*
 * Hierarchy listener for a MapsActivity that acts when an added child is recognised as a
 * SplashScreenView. It then computes system window insets on the splash view's root from freshly
 * built insets and clears the hierarchy listener of the activity's decor view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.ralbemex.ralbemex.MapsActivity;

import java.util.Objects;

public final class SplashScreenRemover implements ViewGroup.OnHierarchyChangeListener {
    public final MapsActivity activity;

    public SplashScreenRemover(InsetsApi31 controller, MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if(ProfileCreationCallback.isSplashScreenView(child)) {
            SplashScreenView splashScreenView = ProfileCreationCallback.asSplashScreenView(child);
            WindowInsets insets = BlendModeFilterFactory.newInsetsBuilder().build();
            Objects.requireNonNull(insets);
            // The rectangle starts at the full int range and receives the local insets that
            // computeSystemWindowInsets writes back.
            Rect targetRect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets transformed = splashScreenView.getRootView().computeSystemWindowInsets(insets, targetRect);
            // The outcome of this check is not used.
            if (insets == transformed && targetRect.isEmpty());

            ((ViewGroup)Objects.requireNonNull(activity.getWindow().getDecorView())).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals are ignored.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
