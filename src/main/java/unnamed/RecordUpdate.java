package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The heart-beat storage edit that records today's heart beat (date) for a user agent (userAgent,
 * stored under key). A day already recorded moves to this user agent if another one holds it;
 * a new day is added to the user agent's dates, becomes the last date and is counted.
 */
public final class RecordUpdate implements Function1 {
    public final Timeline storage;
    public final String date;
    public final String userAgent;
    public final SettingKey key;

    public RecordUpdate(Timeline storage, String date, String userAgent, SettingKey key) {
        this.storage = storage;
        this.date = date;
        this.userAgent = userAgent;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        Scope2 prefs = (Scope2) arg;
        Map entries = new HashMap(prefs.getEntries());
        if (this.date.equals(entries.get(Timeline.lastDateKey))) {
            for (Object o : entries.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey().equals(this.key) || !(entry.getValue() instanceof Set)) {
                    continue;
                }
                Set dates = (Set) entry.getValue();
                if (dates.contains(this.date)) {
                    HashSet rest = new HashSet(dates);
                    rest.remove(this.date);
                    prefs.set((SettingKey) entry.getKey(), rest.isEmpty() ? null : rest);
                }
            }
        } else {
            Object count = entries.get(Timeline.defaultKey);
            prefs.set(Timeline.defaultKey, (count instanceof Long ? (Long) count : 0L) + 1);
            prefs.set(Timeline.lastDateKey, this.date);
        }
        Set own = (Set) entries.get(this.key);
        HashSet updated = own == null ? new HashSet() : new HashSet(own);
        updated.add(this.date);
        prefs.set(this.key, updated);
        return Unit.INSTANCE;
    }
}
