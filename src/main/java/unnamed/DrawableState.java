/*
 * Mutable holder of a drawable's size, enabled flag, background colour, listener and animator.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public abstract class DrawableState {

    public int width;
    public int height;
    public boolean enabled;

    public OverlayState listener;

    public ColorDrawable background;

    public ValueHolder9 animator;
}
