/*
 * Measures how far an activity's visible display frame sits from the physical screen edges.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenInsets {
    public MessageViewHolder windowHelper;

    // Distances between the visible display frame and the edges of the real screen.
    public static Rect visibleFrameInsets(Activity activity) {
    	Rect insets = new Rect();

    	Rect frame = new Rect();
    	activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

		Point point = new Point();
    	WindowManager windowManager = (android.view.WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    	Display display = windowManager.getDefaultDisplay();
    	// getRealSize reports the full screen size, system decorations included. On a 1080 by 2400
    	// screen with a frame of left 0, top 80, right 1080 and bottom 2250, the insets come out
    	// as top 80, left 0, right 0 and bottom 150.
    	display.getRealSize(point);
    	int right = point.x;
    	int button = point.y;
    	insets.top = frame.top;
    	insets.left = frame.left;
    	insets.right = right - frame.right;
    	insets.bottom = button - frame.bottom;
    	return insets;
    }
}
