/*
 * Service method whose callWith ignores the call arguments and returns whatever its converter
 * reads from the request. The call factory and value transformer are only passed on to the
 * superclass.
 */
package unnamed;

import okhttp3.Call;

public final class CoroutineCallAdapter extends ApiServiceMethod {
    public final TypeBinding2 converter;

    public CoroutineCallAdapter(ServiceMethodData serviceMethodData, Call.Factory callFactory, ValueTransformer valueTransformer, TypeBinding2 converter) {
        super(serviceMethodData, callFactory, valueTransformer);
        this.converter = converter;
    }

    @Override
    public final Object callWith(Invocation request, Object[] arguments) {
        return this.converter.read(request);
    }
}
