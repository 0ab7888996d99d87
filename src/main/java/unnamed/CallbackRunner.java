/*
 * Holds a BaseFragment and, on completion, only calls getClass on it, which throws
 * NullPointerException if the fragment is null and otherwise has no effect.
 */
package unnamed;

public final class CallbackRunner implements Callback4 {
    public final BaseFragment fragment;

    public CallbackRunner(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        BaseFragment baseFragment = this.fragment;
        baseFragment.getClass();
    }
}
