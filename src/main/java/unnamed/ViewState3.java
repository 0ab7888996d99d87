/*
 * Plain mutable holder of view, menu, window and flag fields with no behaviour of its own. Callers
 * read and write the fields directly, and it enforces no rules on them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState3 {
    public androidx.appcompat.view.ContextThemeWrapper contextWrapper;
    public int count;
    public MenuBuilder actionMode;
    public View anchorView;
    public Bundle savedState;
    public boolean ready;
    public int index;
    public byte mode;
    public int position;
    public boolean enabled;
    public boolean hasContent;
    public androidx.appcompat.widget.ContentFrameLayout frameLayout;
    public boolean dirty;
    public boolean visible;
    public View view;
    public MenuPresenter menuPresenter;
}
