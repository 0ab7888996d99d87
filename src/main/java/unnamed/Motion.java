package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * An animated drawable whose animation callbacks (ViewDrawableApplier) hear when its animation
 * starts and ends; AnimatorDispatcher kind 0 tells a copy of the list each time.
 */
public abstract class Motion extends Drawable {
    public final ArrayList listeners = new ArrayList();
}
