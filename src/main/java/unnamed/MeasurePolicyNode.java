/*
 * Measures a layout by running a stored block inside one of two scopes held by CacheState, then
 * wraps the returned result in a CacheEvictionTask.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MeasurePolicyNode extends FailingDispatcher {
    public final CacheState stateHolder;
    public final Function2 block;

    public MeasurePolicyNode(CacheState stateHolder, Function2 block, String label) {
        super(label);
        this.stateHolder = stateHolder;
        this.block = block;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory measureContext, List measurables, long constraints) {
        CacheState stateHolder = this.stateHolder;
        
        MeasureScopeState measureScope = stateHolder.scope;
        // measureScope is refreshed from the measure context before either branch runs.
        measureScope.layoutDirection = measureContext.getLayoutDirection();
        measureScope.density = measureContext.getDensity();
        measureScope.fontScale = measureContext.i();
        
        boolean traversingLookaheadMeasure = measureContext.l();
        Function2 block = this.block;
        
        // When l() is false and the owner has a lookahead scope, the block runs in lookaheadScope
        // with lookaheadIndex reset to 0. Otherwise it runs in measureScope with index reset to 0.
        // Either counter is read after the block returns, so the task gets the value the block
        // left in it.
        if (!traversingLookaheadMeasure && stateHolder.owner.lookaheadScope != null) {
            stateHolder.lookaheadIndex = 0;
            MutableStateHolder result = (MutableStateHolder) block.invoke(stateHolder.lookaheadScope, new PackedConstraints(constraints));
            return new CacheEvictionTask(result, stateHolder, stateHolder.lookaheadIndex, result, (byte) 0);
        }
        stateHolder.index = 0;
        MutableStateHolder result = (MutableStateHolder) block.invoke(measureScope, new PackedConstraints(constraints));
        return new CacheEvictionTask(result, stateHolder, stateHolder.index, result, (byte) 1);
    }
}
