/*
 * Wraps a fixed set of captured values as a two-argument Compose body. invoke takes the Composer
 * and the changed bits and asks the composer whether to run. If it should run, invoke renders
 * through DragUtils.renderBody with the captured values; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBodyLambda implements Function2 {
    public final ComposableLambdaImpl stateB;
    public final Function2 footerBlock;
    public final byte flags;
    public final Function2 contentBlock;
    public final LazyDelegatingSource changedHolder;
    public final Function2 contextProvider;
    public final ComposableLambdaImpl stateA;

    /**
     * The int is narrowed to a byte, so only its low eight bits survive; for example 300 is stored
     * as 44.
     */
    public ComposableBodyLambda(int i, ComposableLambdaImpl argumentHolder, ComposableLambdaImpl argumentHolder2, Function2 function0, Function2 function02, LazyDelegatingSource lazyDelegatingSource, Function2 composableContent) {
        this.flags = (byte) i;
        this.stateA = argumentHolder;
        this.stateB = argumentHolder2;
        this.contentBlock = function0;
        this.footerBlock = function02;
        this.changedHolder = lazyDelegatingSource;
        this.contextProvider = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With changed bits of 2, the first argument is false and bit 0 is 0, so the composer may
        // skip. skipToGroupEnd then keeps the group structure balanced.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DragUtils.renderBody(this.flags, this.stateA, this.stateB, this.contentBlock, this.footerBlock, this.changedHolder, this.contextProvider, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
