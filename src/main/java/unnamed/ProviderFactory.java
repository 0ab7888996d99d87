package unnamed;

/**
 * Builds a loader over the given loaders (the model loader factory role of the resource loaders).
 */
public interface ProviderFactory {
    Provider3 build(CanvasState cv);
}
