/*
 * Passes each map-ready event to the callback, wrapped in a new MultiRoleHolder around the
 * received proxy. The delegate given to the constructor is not kept.
 */
package unnamed;

public final class ResultCallbackAdapter extends OnMapReadyCallbackStub {
    public final Callback3 callback;

    public ResultCallbackAdapter(MapFragmentDelegate delegate, Callback3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onMapReady(BinderSessionHandle proxy) {
        MultiRoleHolder ov = new MultiRoleHolder(proxy);
        this.callback.accept(ov);
    }
}
