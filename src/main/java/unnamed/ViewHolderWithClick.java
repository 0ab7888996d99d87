/*
 * Item holder that uses taskDispatcher.value as its LinearLayout row. It attaches a
 * ViewClickListener, built from the adapter and this holder, to the ImageView in
 * taskDispatcher.holder.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ViewHolderWithClick extends AdapterItemHolder {
    public final TaskDispatcher holder;

    public ViewHolderWithClick(MarkerPhotoAdapter adapter, TaskDispatcher taskDispatcher) {
        super((LinearLayout) taskDispatcher.value);
        this.holder = taskDispatcher;

        ((ImageView) taskDispatcher.holder).setOnClickListener(new ViewClickListener(adapter, this, (byte) 12));
    }
}
