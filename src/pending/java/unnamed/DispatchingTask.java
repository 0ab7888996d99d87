/*
 * Task that runs by handing the stored dispatcher a MultiRoleHolder2 built from this task and the
 * navigator given to execute.
 */
package unnamed;

public final class DispatchingTask extends TaskBase {
    public final TransformingFlow2 dispatcher;
    public DispatchingTask(TransformingFlow2 dispatcher, DispatchingHandler block) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(ResultCallback10 navigator) {
        this.dispatcher.dispatch(new MultiRoleHolder2(this, navigator, ((byte)14)));
    }
}
