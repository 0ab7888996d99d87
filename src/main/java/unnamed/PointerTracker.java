/*
 * Mutable per-pointer state: fixed id, event handler, pressed and dragging flags.
 */
package unnamed;

public final class PointerTracker {
    public EventSink2 handler;
    public boolean dragging;
    public boolean pressed;
    public final int pointerId;

    public PointerTracker(int pointerId) {
        this.pointerId = pointerId;
    }
}
