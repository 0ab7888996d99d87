// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (appcompat), as the top-level class of
// that binary name that the code imports: the list view of an alert dialog, which drops its top/bottom
// padding where the dialog has a divider there.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    private final int paddingTopNoTitle;
    private final int paddingBottomNoButtons;

    public AlertController$RecycleListView(Context context) {
        this(context, null);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paddingTopNoTitle = getPaddingTop();
        this.paddingBottomNoButtons = getPaddingBottom();
    }

    public void setHasDecor(boolean hasTitle, boolean hasButtons) {
        if (!hasButtons || !hasTitle) {
            int top = hasTitle ? getPaddingTop() : paddingTopNoTitle;
            int bottom = hasButtons ? getPaddingBottom() : paddingBottomNoButtons;
            setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        }
    }
}
