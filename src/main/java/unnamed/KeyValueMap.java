package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The custom keys of a Crashlytics session and their values; callers lock it while they read or change it. */
public final class KeyValueMap {
    public final Map values = new HashMap();
}
