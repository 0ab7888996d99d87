/*
 * Two-argument function that turns an index and a TypeProjectionInfo into a ProjectionResult,
 * using the class loader, layer node and handlers it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TlsHandshakeFunction implements Function2 {
    public final ClassLoader classLoader;
    public final LayerNode tlsConfig;
    public final Function0 socketProvider;
    public final ValueHolder7 connectionHandler;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = ((Number) object).intValue();
        TypeProjectionInfo projection = (TypeProjectionInfo) object2;
        // The star projection maps to STAR; otherwise type and variance are converted separately,
        // each left null when absent, and a ParamHolder carrying the index is passed only when
        // socketProvider is non-null.
        return projection.equals(TypeProjectionInfo.star) ? ProjectionResult.STAR : new ProjectionResult(projection.type != null ? Hashing.buildType(projection.type, this.classLoader, this.tlsConfig, true, this.socketProvider != null ? new ParamHolder(new CaseDispatcher2(this.connectionHandler, (byte)6), n, (byte)0) : null) : null, projection.variance != null ? Hashing.buildVariance(projection.variance) : null);
    }

    public TlsHandshakeFunction(ClassLoader classLoader, LayerNode layerNode, Function0 function0, ValueHolder7 valueHolder7) {
        this.classLoader = classLoader;
        this.tlsConfig = layerNode;
        this.socketProvider = function0;
        this.connectionHandler = valueHolder7;
    }
}
