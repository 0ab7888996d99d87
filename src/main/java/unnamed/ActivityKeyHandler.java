package unnamed;

/**
 * Owner of a lifecycle (an activity, fragment, view tree or service). Owners return it under
 * getLifecycle or getRenderer; each owner overrides one of the two.
 */
public interface ActivityKeyHandler extends Dispatcher5 {
    default EmojiCompatState getLifecycle() {
        return getRenderer();
    }

    default EmojiCompatState getRenderer() {
        // Every owner overrides getLifecycle or this method.
        throw new IllegalStateException(getClass().getName() + " returns no lifecycle");
    }
}
