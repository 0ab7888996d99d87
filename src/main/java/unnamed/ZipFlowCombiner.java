/*
 * Acts as a four-argument suspend lambda that combines a list, a map configuration and a region
 * state into a catalog state. invoke copies the three inputs into a fresh instance and runs its
 * body, which selects maps for the region's country.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ZipFlowCombiner extends LambdaContinuation implements Function4 {
    public List items;
    public BackgroundMapConfiguration scope;
    public MapRegionState config;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A new instance per call keeps the inputs of one combine separate from those of another.
        ZipFlowCombiner svc = new ZipFlowCombiner(4, (Continuation3) p4);
        svc.items = (List) p1;
        svc.scope = (BackgroundMapConfiguration) p2;
        svc.config = (MapRegionState) p3;
        return svc.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = items;
        BackgroundMapConfiguration scope = this.scope;
        MapRegionState config = this.config;
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so this passes
        // through.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the state is returned directly.
        return new MapsCatalogState(list, scope.selectMaps(list, config.systemCountry));
    }

    public ZipFlowCombiner(int i, Continuation3 continuation) {
        super(i, continuation);
    }

}
