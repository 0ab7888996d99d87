package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Brings what is derived from a saved track up to date after its name, description or colour
 * changed. The list thumbnail Thumbnails_v3/<uuid>.png is drawn in the track's colour and never
 * redrawn while it exists (FilesWorker, ThumbnailGenerator), so the stale one is removed and the
 * next thumbnail run draws it again in the new colour.
 */
public final class TrackSync {

    private TrackSync() {
    }

    public static void update(Context context, String trackUuid) {
        File file = new File(new File(context.getFilesDir(), "Thumbnails_v3"), trackUuid + ".png");
        // A failed delete is logged, never thrown: the save itself already succeeded.
        if (file.exists() && !file.delete()) {
            CallbackRegistry.EMPTY_ENTRY.logWarn("Cannot invalidate thumbnail for %s", trackUuid);
        }
    }
}
