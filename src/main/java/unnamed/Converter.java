package unnamed;

/**
 * How a text selection is adjusted as the user drags a handle (by character, word, paragraph...):
 * given the selection layout (with the previous selection), it gives the adjusted selection.
 * ProfileCreationCallback's shared kinds are the standard adjustments; selection gestures take one.
 */
public interface Converter {
    TextSelection2 computeLayout(LocationSourceDelegate layout);
}
