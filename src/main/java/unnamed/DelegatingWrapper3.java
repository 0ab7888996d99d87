/*
 * WorkerSpec subclass whose delegate is a new Failure2 created in the constructor for each
 * instance.
 */
package unnamed;

public final class DelegatingWrapper3 extends WorkerSpec {

    public final ResultValue delegate;

    public DelegatingWrapper3() {
        super();
        Failure2 delegatingResultWrapper = new Failure2();
        this.delegate = delegatingResultWrapper;
    }
}
