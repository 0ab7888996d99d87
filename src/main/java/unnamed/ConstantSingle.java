/*
 * Wraps one fixed value. call() returns it directly, and each subscriber first receives the empty
 * subscription and then that same value as its only success.
 */
package unnamed;

public final class ConstantSingle extends Scheduler implements ResultCallable {
    public final Object value;


    public ConstantSingle(Object value) {
        this.value = value;
    }


    @Override
    public final Object call() {
        return this.value;
    }


    @Override
    public final void subscribe(SingleEmitterObserver w) {
        Object object = this.value;

        w.onSubscribe(EmptySubscription.INSTANCE);
        w.onSuccess(object);
    }
}
