package unnamed;

import android.content.DialogInterface;

import com.ralbemex.ralbemex.store.MapInfo;

/**
 * OK of the delete-map confirmation: deletes the file of the map at position from the maps folder,
 * clears its cached tiles, drops it from the local maps and from the fragment's list, and refreshes
 * the list.
 */
public final class DeleteMapClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final LocalMapsFragment fragment;

    public DeleteMapClickListener(int position, LocalMapsFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        java.util.ArrayList<Object> maps = this.fragment.getMMapList();
        // The list may have been reloaded while the dialog was open.
        if (this.position < 0 || this.position >= maps.size()) {
            return;
        }
        MapInfo info = (MapInfo) maps.get(this.position);
        AppConstants.INSTANCE.removeMap(this.fragment.requireContext(), info);
        // The map's tiles in the disk cache are keyed by its file name; they go with the file.
        CoroutineLauncher.launch(Preconditions3.lifecycleScope(this.fragment), BackgroundDispatcher.instance, null,
                new AppTaskCoroutine(this.fragment, info.fileName, null, (byte) 11), 2);
        maps.remove(this.position);
        this.fragment.getAdapter().notifyDataSetChanged();
        this.fragment.updateEmptyState();
    }
}
