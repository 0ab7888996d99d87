package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Versions of a Play services dynamite module: the descriptor bundled with the app and the module
 * Google Play services offers through its module provider.
 */
public abstract class ModuleLoader {
    /** The bundled descriptor's version, or 0 when the app carries none for this module. */
    public static int getMinVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            if (!moduleId.equals(descriptor.getDeclaredField("MODULE_ID").get(null))) {
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The version Play services offers, or 0 when it is absent or offers none. */
    public static int getMaxVersion(Context context, String moduleId, boolean forceStaging) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (forceStaging ? "api_force_staging" : "api") + "/" + moduleId);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
