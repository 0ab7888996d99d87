package unnamed;

import android.widget.ListView;

/**
 * Called with the dialog's list view before the dialog shows it.
 */
public interface OnPrepareListViewListener {
    void onPrepareListView(ListView listView);
}
