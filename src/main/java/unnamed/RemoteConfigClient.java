/*
 * Reads and broadcasts remote-config values, holding a cache store and a fallback store. Listeners
 * in a shared set are each handed every new non-null ConfigSnapshot through the executor.
 * getString reads one value from a store's snapshot, toExperimentMaps flattens experiment JSON
 * into string maps, and two case-insensitive patterns classify text as true or false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigClient {

    public final HashSet listeners;

    public final Executor executor;

    public final CachedTaskLoader cacheStore;

    public final CachedTaskLoader fallbackStore;

    public RemoteConfigClient(Executor executor, CachedTaskLoader cacheStore, CachedTaskLoader fallbackStore) {
        this.listeners = new HashSet();
        this.executor = executor;
        this.cacheStore = cacheStore;
        this.fallbackStore = fallbackStore;
    }

    public final void notifyListeners(String str, ConfigSnapshot configSnapshot) {
        // A null snapshot notifies no one.
        if (configSnapshot == null) {
            return;
        } else {
            // Each listener is queued as its own task, so callbacks run on the executor rather
            // than inline, while the set's lock is held only for the loop.
            synchronized (this.listeners) {
                Iterator<ValueHolder> it = this.listeners.iterator();
                while (it.hasNext()) {
                    this.executor.execute(new DispatchRunnable2(it.next(), str, configSnapshot, (byte) 1));
                }
            }
        }
    }

    public static String getString(CachedTaskLoader cachedTaskLoader, String str) {
        // A missing snapshot and a key absent from armValues both give null instead of an
        // exception.
        ConfigSnapshot snapshot = cachedTaskLoader.getBlocking();
        if (snapshot != null) {
            try {
                return snapshot.armValues.getString(str);
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Turns the snapshot's experiment array into one string map per experiment, the form A/B
     * testing syncs. Every value is read as a string.
     */
    public static ArrayList<Map<String, String>> toExperimentMaps(JSONArray experiments) throws JSONException {
        ArrayList<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            // An array element that isn't an object makes getJSONObject throw JSONException, which
            // propagates to the caller.
            JSONObject experiment = experiments.getJSONObject(i);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, and the anchors require the whole string to match;
        // the false pattern also accepts the empty string, so "" reads as false.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
}
