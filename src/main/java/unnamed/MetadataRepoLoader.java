package unnamed;

/**
 * Loads the emoji metadata in the background and reports the result, or the failure, to the
 * callback (AppInitializer's default loader).
 */
public interface MetadataRepoLoader {
    void load(Preconditions5 callback);
}
