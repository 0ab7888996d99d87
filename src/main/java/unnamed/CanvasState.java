package unnamed;

/**
 * What ResourceEngine.load answers for a load it started or joined (glide's Engine.LoadStatus):
 * the engine, the request callback and the engine job the callback was added to.
 */
public final class CanvasState {
    public final ResourceEngine engine;
    public final ExecutorOwner callback;
    public final EngineJob engineJob;

    public CanvasState(ResourceEngine engine, ExecutorOwner callback, EngineJob engineJob) {
        this.engine = engine;
        this.callback = callback;
        this.engineJob = engineJob;
    }
}
