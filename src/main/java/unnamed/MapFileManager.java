/*
 * File helpers for map downloads. Instances hold a Context that is used to find the maps directory
 * for temporary files. The static methods delete a file tree with logging and check a cached file
 * against the size recorded in its MapInfo.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class MapFileManager {
    public final Context context;

    public MapFileManager(Context context, byte mode) {
        // Mode 1 keeps the context as given. Mode 3 requires a non-null context and keeps its
        // application context. Any other mode keeps the context after getClass makes a null one
        // fail with NullPointerException.
        switch (mode) {
            case 1:
                this.context = context;
                return;
            case 3:
                new ConcurrentHashMap<>();
                ArgumentChecks.checkArgument(context != null, "Context cannot be null");
                this.context = context.getApplicationContext();
                return;
            default:
                context.getClass();
                this.context = context;
                return;
        }
    }

    public static void deleteFile(File file, String label) {
        if (file.exists()) {
            try {
                // Success is logged only when deleteRecursively returns true; exceptions are
                // logged and not rethrown.
                if (FileTextUtils.deleteRecursively(file)) {
                    CallbackRegistry.EMPTY_ENTRY.info(label + " deleted: " + file.getAbsolutePath());
                }
            } catch (Exception e) {
                CallbackRegistry.EMPTY_ENTRY.error(e, TextConcat.concat("Failed to delete ", label, "", file.getAbsolutePath()));
            }
        }
    }

    public static ValidationResult validateCachedFile(File file, MapInfo info) {
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            return ValidationResult.Unreadable;
        }
        long length = file.length();
        if (length <= 0) {
            return ValidationResult.Empty;
        }
        double expectedSizeMb = info.fileSize;
        // A fileSize of zero or less skips the size check.
        if (expectedSizeMb <= 0) {
            return ValidationResult.Valid;
        }
        // The length is converted to mebibytes and may differ from fileSize by up to 50. A 100 MiB
        // file against 40 gives a gap of 60 and SizeMismatch; against 60 it is Valid.
        if (Math.abs((length / 1024.0d) / 1024.0d - expectedSizeMb) > 50.0d) {
            return ValidationResult.SizeMismatch;
        }
        return ValidationResult.Valid;
    }

    public File getTempFile(MapInfo info) {
        info.getClass();
        File mapsDir = AppPaths.getMapsDir(this.context);
        // Returns null when there is no maps directory; otherwise the file name is fileName plus
        // .tmp.
        if (mapsDir == null) {
            return null;
        }
        return new File(mapsDir, Strings.concat(info.fileName, ".tmp"));
    }

    public MapFileManager(Service service) {
        Context applicationContext = service.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
