package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A block launched in the background of a screen, chosen by kind. Kind 19 is the drawer's bounds
 * preview (a long press on a map entry): the red outline stays PREVIEW_MILLIS on the map, then it is
 * taken off, but only if it is still in the preview's polygon set (MapsActivity's teardown may
 * already have removed and released it).
 */
public final class BackgroundBlock extends LambdaContinuation implements Function2 {
    public static final long PREVIEW_MILLIS = 3000L;

    /** Kind 19: the bounds preview holder (TaggedHolder kind 3). */
    public final Object owner;
    /** Kind 19: the outline's PolygonShape. */
    public final Object target;
    public final byte kind;
    /** Set before the suspending call, so a resume goes straight to the end. */
    public boolean started;

    public BackgroundBlock(Object owner, Object target, Continuation3 completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new BackgroundBlock(this.owner, this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundBlock) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            if (Delays.delayMillis(PREVIEW_MILLIS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        TaggedHolder preview = (TaggedHolder) this.owner;
        PolygonShape polygon = (PolygonShape) this.target;
        if (((LinkedHashSet) preview.charBuffer).remove(polygon)) {
            polygon.remove();
        }
        return Unit.INSTANCE;
    }
}
