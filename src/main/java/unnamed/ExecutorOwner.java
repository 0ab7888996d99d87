package unnamed;

/**
 * What a load request is told while it runs: the size its target will show the image at, and the
 * resource once it has been loaded (with the data source it came from), or the failure.
 */
public interface ExecutorOwner {
    void onSizeReady(int width, int height);

    void onResourceReady(Object resource, int dataSource);

    /** The load failed; the exception holds the causes of each attempt. */
    void onLoadFailed(com.bumptech.glide.load.engine.GlideException exception);

    /** The request's lock, taken before the engine job's when the request is told; a recycled request throws. */
    Object getLock();
}
