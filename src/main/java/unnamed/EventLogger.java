package unnamed;

public class EventLogger extends BaseHandle {
    public EventLogger(Object owner) {
        super(owner);
    }
}
