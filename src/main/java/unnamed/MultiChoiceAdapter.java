package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list adapter of a multi-choice alert dialog: each row shows its item, and a row whose entry
 * in the params' checkedItems is true is marked checked in the list when it is shown.
 */
public final class MultiChoiceAdapter extends ArrayAdapter<CharSequence> {
    public final AlertDialogParams params;
    public final ListView listView;

    public MultiChoiceAdapter(AlertDialogParams params, Context context, int resource, CharSequence[] items, ListView listView) {
        super(context, resource, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = this.params.checkedItems;
        // Only a checked entry is applied; an unchecked one leaves what the list already has.
        if (checkedItems != null && checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
