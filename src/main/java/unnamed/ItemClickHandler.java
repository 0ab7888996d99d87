package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks of an alert dialog's plain or single-choice list: the dialog's item listener gets
 * the position; a plain list closes the dialog, a single-choice list stays open.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final AlertDialogParams params;
    public final AdapterHolder holder;

    public ItemClickHandler(AlertDialogParams params, AdapterHolder holder) {
        this.params = params;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AdapterHolder holder = this.holder;
        this.params.itemClickListener.onClick(holder.dialogInterface, position);
        if (!this.params.checkable) {
            holder.dialog.dismiss();
        }
    }
}
