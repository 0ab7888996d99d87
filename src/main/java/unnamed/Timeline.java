package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heart-beat storage of one Firebase app, in a preferences data store: the UTC date of the last
 * global heart beat (GLOBAL_KEY, also written as tag), per user agent the set of dates heart beats
 * were recorded on (under a key named by the user agent), the last of those dates (lastDateKey) and
 * how many are held (defaultKey). A heart beat is due once per UTC day.
 */
public final class Timeline {
    public static final SettingKey GLOBAL_KEY = new SettingKey("fire-global");
    /** The key the date of a sent heart beat is written under: the global one. */
    public static final SettingKey tag = GLOBAL_KEY;
    /** How many heart-beat dates are held. */
    public static final SettingKey defaultKey = new SettingKey("fire-count");
    /** The UTC date the last heart beat was recorded on. */
    public static final SettingKey lastDateKey = new SettingKey("last-used-date");

    public final DataStoreHolder store;

    public Timeline(Context context, String persistenceKey) {
        this.store = new DataStoreHolder(context, "FirebaseHeartBeat" + persistenceKey);
    }

    /** The UTC date of millis, as yyyy-MM-dd. */
    public static String formatNow(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Whether the date stored under key is not the UTC date of now (or nothing is stored yet). */
    public final boolean shouldSend(SettingKey key, long now) {
        Object last = this.store.queryData(key, null);
        return !formatNow(now).equals(last);
    }

    /**
     * Once the global heart beat of date is sent, only date is kept of the heart-beat dates stored
     * per user agent (a user agent without it is dropped) and defaultKey counts the user agents
     * left (removed when none is).
     */
    public static void markTag(Scope2 scope, String date) {
        long kept = 0;
        for (Object o : new HashMap(scope.getEntries()).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            SettingKey key = (SettingKey) entry.getKey();
            if (((Set) entry.getValue()).contains(date)) {
                scope.set(key, Collections.singleton(date));
                kept++;
            } else {
                scope.set(key, null);
            }
        }
        scope.set(defaultKey, kept == 0 ? null : Long.valueOf(kept));
    }
}
