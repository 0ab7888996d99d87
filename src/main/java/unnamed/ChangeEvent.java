package unnamed;

/**
 * An IME action the input method performed on a text field, boxed: payload is its code (5
 * Previous, 6 Next, 7 Done, others Go, Search, Send or Default).
 */
public final class ChangeEvent {
    public final int payload;

    public ChangeEvent(int payload) {
        this.payload = payload;
    }
}
