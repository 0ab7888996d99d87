/*
 * Holds an Android Context with a key string stored as fileName, beside a static raw HashMap
 * shared by every caller without synchronization.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {

    public static final HashMap instances = new HashMap();

    public final Context context;
    public final String fileName;

    public ContextKeyedCache(Context context, String key) {
        this.context = context;
        this.fileName = key;
    }
}
