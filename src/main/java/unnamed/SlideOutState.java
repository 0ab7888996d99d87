package unnamed;

/**
 * Content sliding out (UriCoroutine kind 8): offset, an animated float, animates to its own
 * negation; after that shown drops to false and the end action passed with it runs.
 */
public final class SlideOutState {
    public final Repository offset;
    public final MutableState shown;

    public SlideOutState(Repository offset, MutableState shown) {
        this.offset = offset;
        this.shown = shown;
    }
}
