/*
 * Maps any input to a future by wrapping the owner and transformer in a task and submitting it
 * through the owner's task bridge; the input value itself is not used.
 */
package unnamed;

public final class FlowMapper implements ValueMapper2 {
    public final ResultTransformer transformer;
    public final TaskHost owner;

    public FlowMapper(TaskHost owner, ResultTransformer transformer) {
        this.owner = owner;
        this.transformer = transformer;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TaskHost taskHost = this.owner;
        return ((TaskBridge) taskHost.taskBridge.get()).createRequest(new TransformTask(taskHost, this.transformer));
    }
}
