package unnamed;

public class AnalyticsEventSink extends BaseHandle {
    public AnalyticsEventSink(Object owner) {
        super(owner);
    }
}
