/*
 * A dispatchable request with no state of its own; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyJob extends DispatchableRequest {

    public EmptyJob() {}

    public EmptyJob(int i) {}
}
