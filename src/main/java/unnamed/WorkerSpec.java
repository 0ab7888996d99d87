package unnamed;

/**
 * How running a worker ended, as the work runner records it: WrapperHolder carries the result the
 * worker returned, DelegatingWrapper3 stands for a run that failed before giving one.
 */
public abstract class WorkerSpec {
}
