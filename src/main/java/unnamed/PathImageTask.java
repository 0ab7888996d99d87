package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block a track thumbnail is drawn in, off the main thread: it draws the point lists of the
 * track in the color and saves the image under the name (generateImage). Every kind draws the same
 * way; the kind tells only which call made the block.
 */
public final class PathImageTask extends LambdaContinuation implements Function2 {
    public final List points;
    public final Context context;
    public final String name;
    public final int color;
    public final byte kind;

    public PathImageTask(List points, Context context, String name, int color, Continuation3 completion, byte kind) {
        super(2, completion);
        this.points = points;
        this.context = context;
        this.name = name;
        this.color = color;
        this.kind = kind;
    }

    public PathImageTask(List points, String name, int color, Context context, Continuation3 completion) {
        this(points, context, name, color, completion, (byte) 0);
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new PathImageTask(points, context, name, color, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PathImageTask) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (PathImageTaskKt.generateImage(context, points, name, color, this) == suspended) {
                return suspended;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
