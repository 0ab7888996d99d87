package unnamed;

/**
 * One edit of a text field's buffer (commit text, set selection, finish composing), applied in
 * order to the editing buffer.
 */
public interface Listener3 {
    void onEvent(Canvas2 buffer);
}
