package unnamed;

/**
 * The software keyboard controller a text field is given (the owner view's ListenerHandle): it shows
 * the keyboard while an input session is open and hides it.
 */
public interface KeyboardControl {
}
