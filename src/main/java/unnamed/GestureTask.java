package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body LambdaDispatcher kind 1 launches: moves the target by x and y.
 */
public final class GestureTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GestureTarget target;
    public final float x;
    public final float y;
    public final Continuation<? super Unit> completion;

    public GestureTask(GestureTarget target, float x, float y, Continuation<? super Unit> completion) {
        this.target = target;
        this.x = x;
        this.y = y;
        this.completion = completion;
    }

    /** The scroll is the body's last call, so its continuation is the body's own. */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.target.scrollBy(this.x, this.y, continuation);
    }
}
