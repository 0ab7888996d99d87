/*
 * Acts as a two-argument callback with three branches chosen by kind, each updating state held by
 * the owning subcompose holder: attaching a cache, storing a composition context, or installing a
 * measure policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateAction implements Function2 {
    public final byte kind;
    public final SubcomposeLayoutHolder owner;

    public StateAction(SubcomposeLayoutHolder sh, byte kind) {
        this.kind = kind;
        this.owner = sh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ObjectMatcher mtd = owner.owner;
                DensityHolder dh = (DensityHolder) p1;
                SubcomposeLayoutHolder sh = (SubcomposeLayoutHolder) p2;
                // 使用 getOrCreate 模式确保 CacheState 单例
                CacheState cs = dh.cacheState;
                if (cs == null) {
                    cs = new CacheState(dh, mtd);
                    dh.cacheState = cs;
                }
                // The owner is pointed at the node's cache whether it was reused or just created.
                owner.subcomposeState = cs;

                // Clearing runs on every call, before the pending-value check.
                owner.requireState().clear();
                var nodeState = owner.requireState();
                // 如果模式变了，重置内部缓存并强制重组
                if (nodeState.pendingValue != mtd) {
                    // The check above compares by reference, so an equal but distinct matcher
                    // still takes this path and triggers a remeasure.
                    nodeState.pendingValue = mtd;
                    nodeState.updateState(false);
                    DensityHolder.scheduleRemeasure(nodeState.owner, false, 7);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                DensityHolder dh = (DensityHolder) p1;
                // The second argument is stored as the composition context on the owner's state.
                owner.requireState().scheduledTask = (androidx.compose.runtime.CompositionContext) p2;
                return Unit.INSTANCE;
            }
            default: {
                DensityHolder dh = (DensityHolder) p1;
                Function2 mutator = (Function2) p2;
                CacheState nodeState = owner.requireState();
                String name = nodeState.name;
                // Wraps the state, the mutator and the state's name in a new measure policy for
                // the holder.
                dh.setMeasurePolicy(new MeasurePolicyNode(nodeState, mutator, name));

                return Unit.INSTANCE;
            }
        }
    }

}
