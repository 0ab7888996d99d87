package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The error context of a composition: the composer whose slot table locates a failing value. It
 * rides in the coroutine context of the composition's effects under Key.
 */
public final class ComposerHolder extends AbstractContextElement {
    public static final CoroutineContext.Key Key = new CoroutineContext.Key() {
    };

    public final ComposerState composer;

    public ComposerHolder(ComposerState composer) {
        super(Key);
        this.composer = composer;
    }
}
