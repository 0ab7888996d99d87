package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * The link to Analytics: logs events, keeps user properties per origin and hands logged events
 * to the listener registered for an origin.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    List<AnalyticsUserProperty> getUserProperties(String origin);

    void clearUserProperty(String name);

    int getMaxUserProperties(String origin);

    void setUserProperty(AnalyticsUserProperty property);

    SessionHandle registerListener(String origin, OnResultListener listener);
}
