package unnamed;

/** The error context of a composition: the composer whose slot table locates a failing value. */
public final class ComposerHolder {
    public final ComposerState composer;

    public ComposerHolder(ComposerState composer) {
        this.composer = composer;
    }
}
