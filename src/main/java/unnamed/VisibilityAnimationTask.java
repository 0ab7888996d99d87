/*
 * Runnable for one of three snackbar jobs picked by type. Type 0 keeps the view clear of the
 * bottom gesture inset by growing its bottom margin, and type 1 hides the bar through hideView(3).
 * Any other value makes the view visible and starts its entry animation. Each job reads and writes
 * state on the shared TransientBottomBar.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class VisibilityAnimationTask implements Runnable {
    public final byte type;
    public final TransientBottomBar bottomBar;

    public VisibilityAnimationTask(TransientBottomBar bottomBar, byte type) {
        this.type = type;
        this.bottomBar = bottomBar;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final View snackbarView = bottomBar.snackbarView;
                if (snackbarView == null) {
                    break;
                }

                final WindowManager windowManager = (WindowManager) bottomBar.context.getSystemService("window");
                Rect bounds;
                // From API level 30 the window bounds come from WindowUtils2; before that, the
                // display's real size fills a rect anchored at 0,0.
                if (Build.VERSION.SDK_INT >= 30) {
                    bounds = WindowUtils2.getCurrentBounds(windowManager);
                } else {
                    final Display defaultDisplay = windowManager.getDefaultDisplay();
                    final Point point = new Point();
                    defaultDisplay.getRealSize(point);

                    final Rect rect = new Rect();
                    rect.right = point.x;
                    rect.bottom = point.y;

                    bounds = rect;
                }

                final int height = bounds.height();
                final int[] array = new int[2];
                snackbarView.getLocationInWindow(array);
                // n is the distance from the view's bottom to the bottom of the bounds, with the
                // current translation added back. Bounds height 2000, view top at 1800, view
                // height 150 and translation 0 give n = 2000 − 1950 = 50.
                final int n = height - (snackbarView.getHeight() + array[1]) + (int)snackbarView.getTranslationY();
                final int gestureInsetBottom = bottomBar.gestureInsetBottom;
                if (n < gestureInsetBottom) {
                    final ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                    if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        // Without margin params there is no bottom margin to extend
                        final BottomBarLogger logger = TransientBottomBar.logger;
                        break;
                    }
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                    bottomBar.previousGestureInset = bottomBar.gestureInsetBottom;
                    // The margin grows by the missing space: with inset 80 and n 50 it gains 30,
                    // so the view ends up inset pixels above the bottom.
                    marginLayoutParams.bottomMargin = bottomBar.previousGestureInset - n + marginLayoutParams.bottomMargin;
                    snackbarView.requestLayout();
                    break;
                } else {
                    // There is already enough room, so only the inset is recorded.
                    bottomBar.previousGestureInset = gestureInsetBottom;
                    break;
                }
            }
            case 1: {
                bottomBar.hideView(3);
                break;
            }
            default: {
                final SnackbarView snackbarView2 = bottomBar.snackbarView;
                if (snackbarView2 == null) {
                    break;
                }

                // Only a view that already has a parent is made visible (0 is View.VISIBLE).
                if (snackbarView2.getParent() != null) {
                    snackbarView2.setVisibility(0);
                }
                // Animation mode 1 runs two float animators together, one from 0 to 1 and one from
                // 0.8 to 1, with separate interpolators and the medium duration; AnimatorUpdater
                // applies their updates.
                if (snackbarView2.getAnimationMode() == 1) {
                    final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setInterpolator(bottomBar.enterInterpolator);
                    ofFloat.addUpdateListener(new AnimatorUpdater(bottomBar, (byte) 0));

                    final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                    ofFloat2.setInterpolator(bottomBar.exitInterpolator);
                    ofFloat2.addUpdateListener(new AnimatorUpdater(bottomBar, (byte) 1));

                    final AnimatorSet set = new AnimatorSet();
                    set.playTogether(ofFloat, ofFloat2);
                    set.setDuration(bottomBar.mediumDuration);
                    set.addListener(new SnackbarFadeInListener(bottomBar, (byte) 1));
                    set.start();
                    break;
                }
                // Other modes slide up from a start offset of the view height plus any bottom
                // margin. A 150-pixel view with a 20-pixel margin starts 170 pixels down and
                // animates to 0 over the long duration.
                int height2 = snackbarView2.getHeight();
                final ViewGroup.LayoutParams layoutParams2 = snackbarView2.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    height2 += ((ViewGroup.MarginLayoutParams)layoutParams2).bottomMargin;
                }
                snackbarView2.setTranslationY(height2);

                final ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(height2, 0);
                valueAnimator.setInterpolator(bottomBar.fadeInterpolator);
                valueAnimator.setDuration(bottomBar.longDuration);
                valueAnimator.addListener(new SnackbarFadeInListener(bottomBar, (byte) 0));
                valueAnimator.addUpdateListener(new AnimatorUpdater(bottomBar, (byte) 2));
                valueAnimator.start();
                break;
            }
        }
    }
}
