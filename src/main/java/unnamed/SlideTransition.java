/*
 * Moves a view along one edge chosen by direction: 0 translates on Y by the given amount, 1 on X
 * by its negation, and any other value on X as given. applyMargins gives the matching distance,
 * the measured size plus the margin on that edge. getPhase maps direction 0, 1 and other to 1, 2
 * and 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideTransition extends AppUtils2 {
    public final byte direction;

    public SlideTransition(byte b) {
        super(0);
        this.direction = b;
    }

    @Override
    public final ViewPropertyAnimator animateView(View view, int i) {
        switch (this.direction) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                // Negated, so direction 1 moves the view toward negative X, the left side.
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }

    @Override
    public final int applyMargins(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.direction) {
            case 0:
                // For example, a measured height of 100 and a bottom margin of 16 give 116.
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getPhase() {
        switch (this.direction) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }
}
