package unnamed;

/**
 * An app's record in the measurement store.
 */
public final class EventEntry {
    public final String appId;
    public final String appInstanceId;

    public EventEntry(String appId, String appInstanceId) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getAppInstanceId() {
        return appInstanceId;
    }
}
