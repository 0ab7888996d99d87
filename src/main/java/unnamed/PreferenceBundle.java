package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Objects;

/**
 * A bundle of int and long arrays kept in the measurement preferences as JSON text: each key maps
 * to {"t": "int[]" or "long[]", "v": [values]}.
 */
public final class PreferenceBundle {
    public final String key;
    public final PrefsHolder preferences;

    public PreferenceBundle(PrefsHolder holder, String key) {
        Objects.requireNonNull(holder);
        this.preferences = holder;
        Preconditions5.checkNotEmpty(key);
        this.key = key;
    }

    /** The stored bundle; empty when nothing is stored or the stored text cannot be read. */
    public final Bundle get() {
        Bundle bundle = new Bundle();
        String stored = this.preferences.getPreferences().getString(this.key, null);
        if (stored == null) {
            return bundle;
        }
        try {
            JSONObject json = new JSONObject(stored);
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject entry = json.getJSONObject(name);
                JSONArray values = entry.getJSONArray("v");
                if ("long[]".equals(entry.getString("t"))) {
                    long[] longs = new long[values.length()];
                    for (int i = 0; i < longs.length; i++) {
                        longs[i] = values.getLong(i);
                    }
                    bundle.putLongArray(name, longs);
                } else {
                    int[] ints = new int[values.length()];
                    for (int i = 0; i < ints.length; i++) {
                        ints[i] = values.getInt(i);
                    }
                    bundle.putIntArray(name, ints);
                }
            }
        } catch (JSONException e) {
            return new Bundle();
        }
        return bundle;
    }

    /** Replaces the stored bundle; values other than int and long arrays are not kept. */
    public final void save(Bundle bundle) {
        JSONObject json = new JSONObject();
        try {
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                JSONArray values = new JSONArray();
                if (value instanceof long[]) {
                    for (long v : (long[]) value) {
                        values.put(v);
                    }
                    json.put(name, new JSONObject().put("t", "long[]").put("v", values));
                } else if (value instanceof int[]) {
                    for (int v : (int[]) value) {
                        values.put(v);
                    }
                    json.put(name, new JSONObject().put("t", "int[]").put("v", values));
                }
            }
        } catch (JSONException e) {
            return;
        }
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putString(this.key, json.toString());
        edit.apply();
    }
}
