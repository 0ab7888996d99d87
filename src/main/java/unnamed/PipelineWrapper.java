/*
 * Value wrapper around one Pipeline whose equals, hashCode and toString all defer to it, so two
 * wrappers are equal exactly when their pipelines are; a null pipeline makes hashCode, and equals
 * against another object, throw.
 */
package unnamed;

public final class PipelineWrapper extends ParcelReader2 {

    public final Pipeline pipeline;

    public PipelineWrapper(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PipelineWrapper) && pipeline.equals(((PipelineWrapper) other).pipeline);
    }

    @Override
    public final int hashCode() {
        return pipeline.hashCode();
    }

    @Override
    public final String toString() {
        return "PipelineWrapper(pipeline=" + pipeline + ')';
    }
}
