/*
 * Handles a click on an alert dialog's list row: copies the row's checked state into
 * params.checkedItems when that array exists, then reports the row index and that state to
 * params.listener along with the holder's dialogInterface.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialogParams dialog;

    public final AdapterHolder holder;

    public final AlertController$RecycleListView listView;

    public AlertItemClickListener(AlertDialogParams dialog, AlertController$RecycleListView listView, AdapterHolder holder) {
        this.dialog = dialog;
        this.listView = listView;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AlertDialogParams params = this.dialog;
        boolean[] checkedItems = params.checkedItems;
        AbsListView list = this.listView;
        if (checkedItems != null) {
            // The array is indexed by list row, so it must have an entry for every position the
            // list can report.
            checkedItems[position] = list.isItemChecked(position);
        }
        params.listener.onClick(this.holder.dialogInterface, position, list.isItemChecked(position));
    }
}
