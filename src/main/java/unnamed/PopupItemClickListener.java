package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks in a spinner's drop-down popup: the clicked item becomes the spinner's selection,
 * the spinner's own item click listener is told, and the popup closes.
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerDropdownPopup popup;
    public final byte kind;

    public PopupItemClickListener(SpinnerDropdownPopup popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerDropdownPopup popup = this.popup;
        SpinnerView spinner = popup.spinner;
        spinner.setSelection(position);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(view, position, popup.adapter2.getItemId(position));
        }
        popup.dismiss();
    }
}
