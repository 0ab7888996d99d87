/*
 * A Function2 that stores the arguments of one InvocationHelper.invoke call and replays them each
 * time it is invoked with a Composer, returning Unit. Stored fields pass through unchanged except
 * isInline, which is kept as a boolean and turned back into 1 or 0 for the call. The trailing
 * changed argument given to the constructor is not kept; each invoke computes a fresh value with
 * Flags.bit(1) instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvocationAction implements Function2 {
    public final String tag;
    public final Function1 block;
    public final ActionHandler2 scope;
    public final boolean enabled;
    public final TextRun visibility;
    public final KeyboardOptionsDefault modality;
    public final Kind kind;
    public final boolean isSuspend;
    public final int count;
    public final boolean isInline;
    public final Session2 typeRef;
    public final Function1 transform;
    public final EventBus annotations;
    public final SolidColorShader source;
    public final ComposableLambdaImpl flags;

    /**
     * Argument order mirrors InvocationHelper.invoke without its composer and dirty-flag tail,
     * which invoke supplies.
     */
    public InvocationAction(String tag, Function1 block, ActionHandler2 scope, boolean enabled, TextRun visibility, KeyboardOptionsDefault modality, Kind kind, boolean isSuspend, int count, int isInline, Session2 typeRef, Function1 transform, EventBus annotations, SolidColorShader source, ComposableLambdaImpl flags, int changed) {
        this.tag = tag;
        this.block = block;
        this.scope = scope;
        this.enabled = enabled;
        this.visibility = visibility;
        this.modality = modality;
        this.kind = kind;
        this.isSuspend = isSuspend;
        this.count = count;
        // Any non-zero int counts as true, so a value of 2 is replayed as 1.
        this.isInline = isInline != 0;
        this.typeRef = typeRef;
        this.transform = transform;
        this.annotations = annotations;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw. The
        // Integer's value itself is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int $dirty = Flags.bit(1);
        InvocationHelper.invoke(this.tag, this.block, this.scope, this.enabled, this.visibility, this.modality, this.kind, this.isSuspend, this.count, this.isInline ? 1 : 0, this.typeRef, this.transform, this.annotations, this.source, this.flags, composer, $dirty);
        return Unit.INSTANCE;
    }
}
