package unnamed;

import android.view.View;

/**
 * A click on a background map thumbnail: the adapter's owner callback gets the item at the
 * holder's adapter position. A holder no longer bound to the adapter (position -1) ignores it.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final AdapterItemHolder holder;
    public final BackgroundMapsAdapter adapter;

    public DispatchClickListener(AdapterItemHolder holder, BackgroundMapsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position != -1) {
            this.adapter.owner.invoke(this.adapter.getItem(position));
        }
    }
}
