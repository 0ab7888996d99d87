package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.store.MapInfo;

/**
 * The local map that was selected when the app last ran: MapStateManager.saveMapInfo keeps its
 * file name under "defaultMap" in the map preferences, and this reads that file back from the
 * maps folder. ServiceFactory case 0 hands it to MapInfoUpdater, which selects it once at start.
 */
public final class MapFileAccess {
    public final Context context;

    public MapFileAccess(Context context) {
        this.context = context;
    }

    /**
     * The info of the stored map file, or null when none is stored or the file is no longer in the
     * maps folder (a removed map is not selected again).
     */
    public final MapInfo currentMapInfo() {
        String fileName = this.context.getSharedPreferences("com.sampledev.vm.PREFERENCE_FILE_KEY", 0).getString("defaultMap", null);
        if (fileName == null || fileName.trim().isEmpty()) {
            return null;
        }
        return new LocalMapReader(this.context).readMapInfo(fileName);
    }
}
