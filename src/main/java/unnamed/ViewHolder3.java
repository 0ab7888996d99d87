package unnamed;

import android.content.Context;

/**
 * The window delegate of an app-compat activity or dialog (decor, action bar, menus, night mode).
 * handleBack is its part of a back press: true when it used the press (closing an action mode or a
 * panel), false to let the host handle it.
 */
public abstract class ViewHolder3 {
    /** The context the delegate works in (its activity or dialog). */
    public final Context context;

    public ViewHolder3(Context context) {
        this.context = context;
    }

    public abstract boolean handleBack();
}
