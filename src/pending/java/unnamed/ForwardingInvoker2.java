/*
 * A two-argument composable callback that captures the arguments for PageRenderer.render and
 * replays them on each call. invoke ignores its second argument, takes the Composer from the
 * first, and sets bit 0 of changedFlags before passing it through Flags.normalize. It always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker2 implements Function2 {
    public final ColorScheme pageRequest;
    public final CacheKey3 cacheKey;
    public final PageLoader pageLoader;
    public final Typography typography;
    public final ComposableLambdaImpl argumentHolder;
    public final int changedFlags;

    public ForwardingInvoker2(ColorScheme pageRequest, CacheKey3 cacheKey3, PageLoader pageLoader, Typography typography, ComposableLambdaImpl argumentHolder, int i) {
        this.pageRequest = pageRequest;
        this.cacheKey = cacheKey3;
        this.pageLoader = pageLoader;
        this.typography = typography;
        this.argumentHolder = argumentHolder;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR with 1 sets bit 0 before normalizing, so stored flags 6 reach Flags.normalize as 7.
        int flags = Flags.normalize(this.changedFlags | 1);
        PageRenderer.render(this.pageRequest, this.cacheKey, this.pageLoader, this.typography, this.argumentHolder, composer, flags);
        return Unit.INSTANCE;
    }
}
