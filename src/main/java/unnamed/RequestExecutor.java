/*
 * Holds off choosing the real call until onReady. It asks the factory for a result; on a failed
 * status it schedules an error task on the executor and sets the call to InternalChannel.NONE. On
 * success it picks a CallTarget by method name, then by path, then a default, stores it in the
 * options, creates the real ResponseListener through the converter and forwards onReady to it.
 * onError and getCall act on whatever call exists; before onReady, onError does nothing and
 * getCall returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestExecutor extends RequestBase {

    public final Request2 request;
    public final ResultProvider2 factory;
    public final ProviderFactory2 converter;
    public final Executor executor;
    public final ContextHolder stateHolder;
    public CallConfig options;
    public ResponseListener currentCall;

    public RequestExecutor(ResultProvider2 factory, TaskRunnerFactory converter, Executor executor, Request2 request, CallConfig options) {
        this.factory = factory;
        this.converter = converter;
        this.request = request;
        // An executor set in options overrides the argument. The chosen executor is then written
        // back into a rebuilt CallConfig so the options and this.executor agree.
        Executor overrideExec = options.executor;
        if (overrideExec != null) {
            executor = overrideExec;
        }

        this.executor = executor;
        CallOptionsBuilder builder = CallConfig.toBuilder(options);
        builder.executor = executor;
        this.options = new CallConfig(builder);
        // Captures the current context when the object is constructed, not when onReady runs.
        this.stateHolder = ContextHolder.getCurrent();
    }

    @Override
    public final void onReady(BlendModeNames bm, Headers2 mh) {
        Request2 r = this.request;
        NullChecks.checkNotNull(r, "method");
        ValueHolder9 result = this.factory.toRecord();
        Status2 st = (Status2) result.value;
        // On a failed status, the resolved status is delivered through a DeferredTask3 on the
        // executor, so the listener is notified asynchronously. Setting currentCall to NONE sends
        // later onError calls to it.
        if (!st.isOk()) {
            Status2 errSt = StatusUtils.resolve(st);
            DeferredTask3 task = new DeferredTask3(this, bm, errSt);
            this.executor.execute(task);
            this.currentCall = InternalChannel.NONE;
            return;
        } else {
            ProfileSource wrapper = (ProfileSource) result.holder;
            // Lookup order is methodTargets by methodName, then pathTargets by path, then
            // defaultTarget. If all three are null, the options stay unchanged.
            CallTarget transport = (CallTarget) wrapper.methodTargets.get((String) r.methodName);

            if (transport == null) {
                String pm = (String) r.path;
                transport = (CallTarget) wrapper.pathTargets.get(pm);
            }
            if (transport == null) {
                transport = wrapper.defaultTarget;
            }

            if (transport != null) {
                this.options = this.options.withOption(CallTarget.KEY, transport);
            }

            // The options field is read again after the possible withOption update, so the created
            // call sees the chosen target.
            CallConfig options = this.options;
            ResponseListener call = this.converter.createProvider(r, options);
            this.currentCall = call;
            call.onReady(bm, mh);
            return;
        }
    }

    @Override
    public final void onError(String msg, Throwable t) {
        ResponseListener call = this.currentCall;
        if (call != null) {
            call.onError(msg, t);
        }
    }

    @Override
    public final ResponseListener getCall() {
        return this.currentCall;
    }
}
