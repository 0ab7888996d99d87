package unnamed;

/**
 * A user property as Analytics keeps it: the name it is stored under, its value and the origin
 * (the app id or SDK) that set it.
 */
public final class AnalyticsUserProperty {
    public String origin;
    public String name;
    public Object value;

    public AnalyticsUserProperty(String origin, String name, Object value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }
}
