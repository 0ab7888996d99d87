/*
 * Requires a ViewPager2 page's layout params to be match_parent (-1) in both width and height, and
 * otherwise reports a state failure through CheckFailures.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PageSizeValidator {
    public static void validateMatchParent(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams2) view.getLayoutParams();
        if (layoutParams.width == -1 && layoutParams.height == -1) {
            return;
        }
        CheckFailures.checkState("Pages must fill the whole ViewPager2 (use match_parent)");
    }
}
