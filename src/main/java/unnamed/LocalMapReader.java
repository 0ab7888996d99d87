package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;

import kotlin.Pair;

/**
 * Reads what a .sqlitedb file in the maps folder says about itself, for a file the catalogs do not
 * know: the user's own map.
 */
public final class LocalMapReader {
    public final Context context;

    public LocalMapReader(Context context) {
        this.context = context;
    }

    /**
     * The info of the maps-folder file named fileName ("id.ext"): id and name from the part before
     * the first dot, the size in MB, and the zoom range and bounds read from the file the way the
     * map layer reads them. Null when the file is missing or its name has no id; an unreadable
     * file keeps zoom and bounds at 0.
     */
    public final MapInfo readMapInfo(String fileName) {
        File dir = AppPaths.getMapsDir(this.context);
        if (dir == null) {
            return null;
        }
        File file = new File(dir, fileName);
        int dot = fileName.indexOf('.');
        if (!file.isFile() || dot <= 0) {
            return null;
        }
        MapInfo info = new MapInfo();
        info.mapId = fileName.substring(0, dot);
        info.mapName = info.mapId;
        info.fileName = info.mapId;
        info.fileExt = fileName.substring(dot + 1);
        info.fileSize = file.length() / 1024.0d / 1024.0d;
        info.isOwn = true;
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Pair zoom = MbTilesCache.Companion.queryZoomRange(database);
            int minZoom = (Integer) zoom.getFirst();
            int maxZoom = (Integer) zoom.getSecond();
            info.minZoom = minZoom;
            info.maxZoom = maxZoom;
            // As in the map layer, the bounds come from the tiles of the internal maxZoom.
            Pair tiles = MbTilesCache.Companion.queryTileBounds(database, maxZoom);
            Pair min = (Pair) tiles.getFirst();
            Pair max = (Pair) tiles.getSecond();
            LatLngBounds bounds = ByteUtils.tileRangeBounds((Integer) min.getFirst(), (Integer) min.getSecond(), (Integer) max.getFirst(), (Integer) max.getSecond(), maxZoom);
            info.minLat = bounds.southwest.latitude;
            info.minLng = bounds.southwest.longitude;
            info.maxLat = bounds.northeast.latitude;
            info.maxLng = bounds.northeast.longitude;
        } catch (SQLException | IllegalArgumentException e) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e);
        } finally {
            if (database != null) {
                database.close();
            }
        }
        return info;
    }
}
