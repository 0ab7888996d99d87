/*
 * Mutable holder for a view and its layout and display values; it has no behavior of its own.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public Object listener;
    public int mode;
    public int position;
    public Object payload;
    public boolean visible;
    public Object tag;
    public int offset;
    public float alpha;
    public int height;
    public View view;
    public int width;
}
