/*
 * Window helpers. isSecureFlag reads the root view's window flags, and getKeyboardHeight returns
 * the display height minus an offset taken from the decor view's visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
    public static final WindowUtils INSTANCE = new WindowUtils();

    /** Whether the window the view is shown in is marked secure (FLAG_SECURE, no screenshots). */
    public static boolean isSecureFlag(View view) {
        ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
        return params instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    public final int getKeyboardHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Only rect.top, plus any part of rect.bottom beyond the display height, is subtracted.
        // With height 2000, top 80 and bottom 1200 the result is 1920; with bottom 2100 it is
        // 1820.
        int visibleOffset = rect.top + (rect.bottom > screenHeight ? rect.bottom - screenHeight : 0);
        return screenHeight - visibleOffset;
    }
}
