/*
 * Keeps one row's layout, view and title text view in final fields set in the constructor, for
 * reuse without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewHolder {
    public final LinearLayout rowLayout;
    public final View rowView;
    public final TextView rowTitle;

    public RowViewHolder(LinearLayout rowLayout, View rowView, TextView rowTitle) {
        this.rowLayout = rowLayout;
        this.rowView = rowView;
        this.rowTitle = rowTitle;
    }
}
