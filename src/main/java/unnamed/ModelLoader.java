package unnamed;

/**
 * Turns a model (a file, uri, url, ...) into the data for one image load. handles tells whether a
 * model is of a kind this loader reads; buildLoadData gives the request for it at the target size.
 */
public interface ModelLoader {
    boolean handles(Object model);

    ResourceRequest buildLoadData(Object model, int width, int height, OptionsMap options);
}
