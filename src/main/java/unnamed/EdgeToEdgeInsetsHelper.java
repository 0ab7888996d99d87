/*
 * Keeps a bottom sheet's top padding and the window's status-bar icon style in step while the
 * sheet moves under the status bar. The constructor decides once whether the sheet background is
 * light. setWindow saves the window's own icon setting so it can be restored later. Every
 * animation callback calls updatePadding. While the sheet's top overlaps the status bar,
 * updatePadding pads the sheet by the overlap and picks the icon style from the background. Once
 * the sheet leaves the bar, it restores the saved style and clears the top padding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EdgeToEdgeInsetsHelper extends ViewAnimationListener5 {
    public Window window;
    /**
     * Null when no colour could be read from the shape drawable's fill, the background tint or the
     * background itself.
     */
    public final Boolean backgroundIsLight;
    public final WindowInsetsCompat insetsProvider;
    /**
     * The window's own light-status-bar setting, read when the window is attached. It is restored
     * once the sheet no longer covers the bar.
     */
    public boolean lightStatusEnabled;

    public EdgeToEdgeInsetsHelper(View sheet, WindowInsetsCompat insetsProvider) {
        this.insetsProvider = insetsProvider;

        ButtonShapeDrawable drawable = BottomSheetBehavior.from(sheet).materialShapeDrawable;
        // The shape drawable's fill takes priority over the view's background tint list.
        ColorStateList tint = (drawable != null) ? drawable.getFillColor() : sheet.getBackgroundTintList();
        if (tint != null) {
            int color = tint.getDefaultColor();
            backgroundIsLight = ColorTransformFactory.isLightColor(color);
        } else {
            // Last fallback: a colour state list made from the background drawable. Without one,
            // lightness stays unknown.
            ColorStateList background = ContentCaptureCompat.colorStateListOf(sheet.getBackground());
            Integer tint2 = background != null ? background.getDefaultColor() : null;
            if (tint2 != null) {
                int bgColor = tint2;
                backgroundIsLight = ColorTransformFactory.isLightColor(bgColor);
            } else {
                backgroundIsLight = null;
            }
        }
    }

    public final void updatePadding(View animatingView) {
        // Overlap case. For example, with a 24 px status bar and the sheet top at 10, the top
        // padding becomes 24 - 10 = 14, so content clears the bar.
        if (animatingView.getTop() < this.insetsProvider.getStatusBarHeight()) {
            Window window = this.window;
            if (window != null) {
                Boolean isLightBg = this.backgroundIsLight;
                // A known background colour decides the icon style. Unknown lightness keeps the
                // window's saved setting.
                boolean darkStatusBarText = (isLightBg == null) ? this.lightStatusEnabled : isLightBg.booleanValue();
                View decorView = window.getDecorView();
                FlexibleHolder holder = new FlexibleHolder(decorView);
                // Chooses the insets controller by API level: one for 35 and up, one for 30 to 34,
                // and a legacy one below 30.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new InsetsControllerV35(window, holder) : sdkInt >= 30 ? new SystemBarsController(window, holder) : new SystemUiController(window, holder)).setAppearanceLightStatusBars(darkStatusBarText);
            }
            animatingView.setPadding(
                    animatingView.getPaddingLeft(),
                    this.insetsProvider.getStatusBarHeight() - animatingView.getTop(),
                    animatingView.getPaddingRight(),
                    animatingView.getPaddingBottom()
            );
        } else if (animatingView.getTop() != 0) {
            // Reached only when the top is at or below the status bar's bottom edge. A top of
            // exactly 0 falls in the first branch whenever the bar height is positive.
            Window window = this.window;
            if (window != null) {
                boolean darkStatusBarText = this.lightStatusEnabled;
                View decorView = window.getDecorView();
                FlexibleHolder holder = new FlexibleHolder(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new InsetsControllerV35(window, holder) : sdkInt >= 30 ? new SystemBarsController(window, holder) : new SystemUiController(window, holder)).setAppearanceLightStatusBars(darkStatusBarText);
            }
            animatingView.setPadding(
                    animatingView.getPaddingLeft(),
                    0,
                    animatingView.getPaddingRight(),
                    animatingView.getPaddingBottom()
            );
        }
    }

    public final void setWindow(Window window) {
        // Reassigning the same window is ignored. This keeps the saved setting from being
        // overwritten by a style this helper has already applied.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                FlexibleHolder holder = new FlexibleHolder(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // Reads the current style before any updatePadding call changes it, so it is the
                // value to fall back to.
                this.lightStatusEnabled = (sdkInt >= 35 ? new InsetsControllerV35(window, holder) : sdkInt >= 30 ? new SystemBarsController(window, holder) : new SystemUiController(window, holder)).isAppearanceLightStatusBars();
            }
        }
    }

    // Overrides from ViewAnimationListener5
    @Override
    public final void onStart(View animatingView) {
        // Start, progress and visibility changes all go through one idempotent recomputation from
        // the view's current top.
        updatePadding(animatingView);
    }

    @Override
    public final void onProgress(View animatingView, float progress) {
        updatePadding(animatingView);
    }

    @Override
    public final void onVisibilityChanged(View animatingView, int visibility) {
        updatePadding(animatingView);
    }
}
