package unnamed;

import java.util.WeakHashMap;

/**
 * The view-compat helpers' shared per-view table (ViewCompat's animator map): views are held
 * weakly, so an entry goes when its view is collected.
 */
public final class ViewCompatRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatRegistry() {
    }
}
