package unnamed;

/**
 * The options of one image request (glide's BaseRequestOptions in the project's own Glide copy),
 * with the resource-id and scale-and-transform forms the request chain is called with.
 */
public abstract class ImageRequestOptions extends RequestOptions {

    public final RequestOptions placeholder(int resourceId) {
        return placeholderId(resourceId);
    }

    public final RequestOptions error(int resourceId) {
        return errorId(resourceId);
    }

    /** Scales the image with the strategy, then applies the transformation. */
    public final RequestOptions transform(DownsampleStrategy strategy, Transformation transformation) {
        if (this.shared) {
            return ((ImageRequestOptions) clone()).transform(strategy, transformation);
        }
        setOption(DownsampleStrategy.OPTION, strategy);
        return transform(transformation, true);
    }
}
