package unnamed;

/**
 * The state a screen is shown in; screens bind their views to it and observers read the current one.
 */
public interface ScreenState {
}
