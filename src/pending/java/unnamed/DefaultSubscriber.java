/*
 * Builder for PipelineOptions that starts from the default instance; submit calls ensureOwnCopy
 * before setting the pipeline type.
 */
package unnamed;

public final class DefaultSubscriber extends MessageBuilder12 {
    public DefaultSubscriber() {
        super(PipelineOptions.getDefaultInstance());
    }

    public final void submit(aw7 type) {
        ensureOwnCopy();
        ((PipelineOptions) this.instance).setPipelineType(type);
    }
}
