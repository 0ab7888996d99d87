package unnamed;

/**
 * Holds one LifecycleRegistry and returns that same instance on every call.
 */
public final class RendererHolder implements ActivityKeyHandler {
    public final LifecycleRegistry renderer;

    public RendererHolder(LifecycleRegistry renderer) {
        super();
        this.renderer = renderer;
    }

    @Override
    public final LifecycleRegistry getRenderer() {
        return this.renderer;
    }
}
