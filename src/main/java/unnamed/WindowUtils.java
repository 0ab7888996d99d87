package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowUtils {
    public static final WindowUtils INSTANCE = new WindowUtils();

    public final int getKeyboardHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleOffset = rect.top + (rect.bottom > screenHeight ? rect.bottom - screenHeight : 0);
        return screenHeight - visibleOffset;
    }
}
