package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutUtils {

    /** Margins used for a page child whose layout params carry none: all zero. */
    public static final ViewGroup.MarginLayoutParams DEFAULT_PARAMS;

    static {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
        params.setMargins(0, 0, 0, 0);
        DEFAULT_PARAMS = params;
    }

    /** Whether view, or any view group below it, has a LayoutTransition set. */
    public static boolean hasLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getLayoutTransition() != null) {
                return true;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasLayoutTransition(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
