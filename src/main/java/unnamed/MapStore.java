package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The maps the user owns and the last map charged as the first free map. Owned maps come only
 * from a confirmed purchase, so a new store owns nothing. preferences gives the store's
 * preference file, whose purchase flags are written through the app's hidden-value transform.
 */
public final class MapStore {
    public final Set<MapInfo> ownedMaps = new LinkedHashSet<>();
    public String lastChargedMapId;

    public static Preferences preferences(Context context) {
        return new Preferences(context.getApplicationContext().getSharedPreferences("map_store", Context.MODE_PRIVATE));
    }

    /** The store's preference file. */
    public static final class Preferences {
        public final SharedPreferences prefs;

        public Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /**
         * The stored form of a purchase flag. The hidden-value transform is not in the tree and is
         * not written (see StringTransformer), so nothing is encoded: null, and putString with null
         * stores no flag.
         */
        public String encode(String value) {
            return StringTransformer.transform(0, value);
        }
    }
}
