package unnamed;

/** A pointer input event as the platform delivered it: event is the MotionEvent it came from. */
public final class EventBox {
    public final Object event;

    public EventBox(Object event) {
        this.event = event;
    }
}
