package unnamed;

/**
 * A query the local store runs that is a realtime pipeline (QueryWrapper is the one over a
 * structured query). It is cached under the pipeline's own target.
 */
public abstract class WrappedQueryRequest extends QueryBase {
    public final Pipeline query;

    public WrappedQueryRequest(Pipeline query) {
        this.query = query;
    }

    @Override
    public ParcelReader2 toTarget() {
        return new PipelineWrapper(this.query);
    }
}
