package unnamed;

import com.google.firebase.abt.AbtException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One A/B-testing experiment as the backend and Analytics exchange it: the experiment id (the user
 * property's key), the variant id (its name), the trigger event, the start time and the trigger
 * and time-to-live spans. Maps use the backend's string keys.
 */
public final class UserPropertyWithExpiration {
    public static final String EXPERIMENT_ID_KEY = "experimentId";
    public static final String VARIANT_ID_KEY = "variantId";
    public static final String TRIGGER_EVENT_KEY = "triggerEvent";
    public static final String START_TIME_KEY = "experimentStartTime";
    public static final String TRIGGER_TIMEOUT_KEY = "triggerTimeoutMillis";
    public static final String TIME_TO_LIVE_KEY = "timeToLiveMillis";
    public static final String[] REQUIRED_KEYS = {EXPERIMENT_ID_KEY, START_TIME_KEY, TIME_TO_LIVE_KEY, TRIGGER_TIMEOUT_KEY, VARIANT_ID_KEY};

    public final String experimentId;
    public final String variantId;
    public final String triggerEventName;
    public final Date experimentStartTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public UserPropertyWithExpiration(String experimentId, String variantId, String triggerEventName, Date experimentStartTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /** The start time as the backend writes it. */
    public static SimpleDateFormat startTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    /** Throws when a required key is missing from map. */
    public static void checkMap(Map map) throws AbtException {
        StringBuilder missing = new StringBuilder();
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                if (missing.length() > 0) {
                    missing.append(", ");
                }
                missing.append(key);
            }
        }
        if (missing.length() > 0) {
            throw new AbtException("The following keys are missing from the experiment info map: " + missing);
        }
    }

    public static UserPropertyWithExpiration fromMap(Map map) throws AbtException {
        checkMap(map);
        try {
            Date startTime = startTimeFormat().parse((String) map.get(START_TIME_KEY));
            long triggerTimeout = Long.parseLong((String) map.get(TRIGGER_TIMEOUT_KEY));
            long timeToLive = Long.parseLong((String) map.get(TIME_TO_LIVE_KEY));
            // A missing trigger event means the experiment is active without one.
            String triggerEvent = map.containsKey(TRIGGER_EVENT_KEY) ? (String) map.get(TRIGGER_EVENT_KEY) : "";
            return new UserPropertyWithExpiration((String) map.get(EXPERIMENT_ID_KEY), (String) map.get(VARIANT_ID_KEY), triggerEvent, startTime, triggerTimeout, timeToLive);
        } catch (ParseException e) {
            throw new AbtException("Could not process experiment: parsing experiment start time failed.", e);
        } catch (NumberFormatException e) {
            throw new AbtException("Could not process experiment: one of the durations could not be converted into a long.", e);
        }
    }

    /** An experiment read back from Analytics: the property's name is the experiment, its value the variant. */
    public static UserPropertyWithExpiration fromAnalyticsProperty(AnalyticsUserProperty property) {
        return new UserPropertyWithExpiration(property.name, String.valueOf(property.value), "", new Date(0L), 0L, 0L);
    }

    public HashMap toMap() {
        HashMap map = new HashMap();
        map.put(EXPERIMENT_ID_KEY, this.experimentId);
        map.put(VARIANT_ID_KEY, this.variantId);
        map.put(TRIGGER_EVENT_KEY, this.triggerEventName);
        map.put(START_TIME_KEY, startTimeFormat().format(this.experimentStartTime));
        map.put(TRIGGER_TIMEOUT_KEY, Long.toString(this.triggerTimeoutMillis));
        map.put(TIME_TO_LIVE_KEY, Long.toString(this.timeToLiveMillis));
        return map;
    }

    /** The experiment as an Analytics user property set by origin. */
    public AnalyticsUserProperty toAnalyticsProperty(String origin) {
        return new AnalyticsUserProperty(origin, this.experimentId, this.variantId);
    }

    public String getKey() {
        return this.experimentId;
    }

    public String getName() {
        return this.variantId;
    }
}
