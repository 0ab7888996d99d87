package unnamed;

/**
 * A realtime pipeline: a query given as stages over a collection rather than as a structured Query
 * (WrappedQueryRequest runs one, PipelineWrapper is its target). The app builds none.
 */
public interface Pipeline {
    /** Whether it matches every document of its collection (no stage narrows it). */
    boolean coversAllDocuments();
}
