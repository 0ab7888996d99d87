package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Holds the Analytics connector and the registration of the listener set on it; every call is
 * passed on to the connector.
 */
public final class AnalyticsBridge {
    public final AnalyticsConnector connector;
    public SessionHandle registration;

    public AnalyticsBridge(AnalyticsConnector connector) {
        this.connector = connector;
    }

    public void logEvent(String origin, String name, Bundle params) {
        connector.logEvent(origin, name, params);
    }

    public List<AnalyticsUserProperty> getUserProperties(String origin) {
        return connector.getUserProperties(origin);
    }

    public void clearUserProperty(String name) {
        connector.clearUserProperty(name);
    }

    public int getMaxUserProperties(String origin) {
        return connector.getMaxUserProperties(origin);
    }

    public void setUserProperty(AnalyticsUserProperty property) {
        connector.setUserProperty(property);
    }
}
