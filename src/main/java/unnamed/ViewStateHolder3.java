package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ViewStateHolder3 implements MutableStateHolder {
    /**
     * Returns order, not the size field. version() returns size.
     */
    @Override
    public final int size() {
        return this.order;
    }

    /**
     * When the owner is delegated and the root node has a delegate, onUpdate receives the
     * delegate's coordinates. Otherwise it receives the root node's own coordinates. The root node must be a
     * MeasureNode, or the cast fails.
     */
    @Override
    public final void clear() {
        DensityHolder density = this.stateEngine.owner;
        Function1 onUpdate;
        if (this.stateOwner.isDelegated()) {
            MeasureContext lc = ((MeasureNode) density.innerCoordinator).delegate;
            if (lc != null) {
                onUpdate = this.onUpdate;
                onUpdate.invoke(lc.getCoordinates());
                return;
            }
        }

        onUpdate = this.onUpdate;
        onUpdate.invoke(((MeasureNode) density.innerCoordinator).getCoordinates());
    }

    public final int order;
    public final int size;
    public final Map stateMap;
    public final Function1 stateCallback;
    public final MeasureScopeState stateOwner;
    public final CacheState stateEngine;
    public final Function1 onUpdate;

    public ViewStateHolder3(int order, int size, Map stateMap, Function1 stateCallback, MeasureScopeState stateOwner, CacheState stateEngine, Function1 onUpdate) {
        this.order = order;
        this.size = size;
        this.stateMap = stateMap;
        this.stateCallback = stateCallback;
        this.stateOwner = stateOwner;
        this.stateEngine = stateEngine;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Map asMap() {
        return this.stateMap;
    }

    @Override
    public final Function1 getFilter() {
        return this.stateCallback;
    }

    @Override
    public final int version() {
        return this.size;
    }
}
