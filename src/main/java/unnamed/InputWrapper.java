/*
 * Passes its source straight to BaseCursor and adds no behaviour.
 */
package unnamed;

public final class InputWrapper extends BaseCursor {
    public InputWrapper(il9 source) {
        super(source);
    }
}
