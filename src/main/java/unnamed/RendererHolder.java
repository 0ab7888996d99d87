package unnamed;

/**
 * Holds one lifecycle and returns that same instance on every call.
 */
public final class RendererHolder implements ActivityKeyHandler {
    public final EmojiCompatState renderer;

    public RendererHolder(EmojiCompatState renderer) {
        super();
        this.renderer = renderer;
    }

    @Override
    public final EmojiCompatState getRenderer() {
        return this.renderer;
    }
}
