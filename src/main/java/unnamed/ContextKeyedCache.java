package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {

    /**
     * The static map is shared by every instance rather than held per context.
     */
    public static final HashMap cache = new HashMap();

    public final Context context;
    public final String key;

    public ContextKeyedCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
