package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * A view click that hands the clicked holder's adapter position to its adapter's item callback,
 * chosen by kind (12: a MarkerPhotoAdapter thumbnail; the callback, kept in the type-1 adapter's
 * data since listener holds its Context, is a DialogInterface click listener that takes the
 * position as its "which").
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object holder;
    public final byte kind;

    public ViewClickListener(Object owner, Object holder, byte kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarkerPhotoAdapter adapter = (MarkerPhotoAdapter) this.owner;
        int position = ((AdapterItemHolder) this.holder).getBindingAdapterPosition();
        // A holder no longer bound to the adapter (position -1) or an adapter without an item
        // callback ignores the click.
        if (position != -1 && adapter.data instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) adapter.data).onClick(null, position);
        }
    }
}
