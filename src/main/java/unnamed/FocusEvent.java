package unnamed;

/**
 * A focus move asked of the owner, in direction (a focus direction value: 1 next, 2 previous,
 * 3 left, 4 right, 5 up, 6 down, as the key and fling handlers pass to moveFocus).
 */
public final class FocusEvent {
    public final int direction;

    public FocusEvent(int direction) {
        this.direction = direction;
    }
}
