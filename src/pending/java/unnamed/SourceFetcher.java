package unnamed;

/**
 * Loads an image's source data for a decode job: the load in progress, the job told of its
 * outcome, the key first tried, the job's load settings, and data waiting to be written to the
 * disk cache before the job decodes it.
 */
public final class SourceFetcher {
    public final LoadRequest helper;
    public final DecodeJob callback;
    public volatile ResourceRequest loadData;
    public CacheKey originalKey;
    public volatile Object dataToCache;

    public SourceFetcher(LoadRequest helper, DecodeJob callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
