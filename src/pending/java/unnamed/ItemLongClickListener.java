package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ClickableHolder holder;
    public final MarkerListAdapter listener;

    public ItemLongClickListener(ClickableHolder holder, MarkerListAdapter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClickableHolder holder = this.holder;
        int position = holder.getPosition();
        Number number = position;
        MapInfo item = null;
        // -1 means the holder has no valid position
        if (position == -1) {
            number = null;
        }

        // The long click is consumed only when an item is found; otherwise false lets other
        // handling run.
        if (number != null) {
            item = (MapInfo) holder.adapter.getItem(number.intValue());
        }

        if (item != null) {
            ((ItemAction) this.listener.mapper).invoke(item);
            return true;
        }

        return false;
    }
}
