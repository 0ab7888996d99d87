/*
 * A frame callback that, given a play time in nanoseconds, builds a new action handle from the
 * callback's current size pair and value, advances it with applyFrame, and stores it in the
 * controller cell. Each call replaces the handle the cell held before.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobStarter implements Function1 {
    public final Cell controller;
    public final ResetFlagAction callback;
    public final Animation2 lastFrameTimeNanos;
    public final AbstractTrack velocityVector;
    public final Object argument;
    public final Function1 context;
    public final float scale;

    public JobStarter(Cell controller, Object argument, ResetFlagAction callback, AbstractTrack velocityVector, Animation2 lastFrameTimeNanos, float scale, Function1 context) {
        this.controller = controller;
        this.argument = argument;
        this.callback = callback;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.scale = scale;
        this.context = context;
    }

    @Override
    public final Object invoke(Object time) {
        // The argument must be a non-null Long; otherwise the cast or the unboxing throws.
        long playTimeNanos = (Long) time;
        Cell cell = this.controller;
        ResetFlagAction action = this.callback;
        SizePair sizePair = action.getSizePair();
        Object value = action.getValue();
        Animation2 animation = this.lastFrameTimeNanos;
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(animation, (byte) 0);
        Object argument = this.argument;
        AbstractTrack vector = this.velocityVector;
        // The same play time is passed in two argument positions of the handle.
        ActionHandle handle = new ActionHandle(argument, sizePair, vector, playTimeNanos, value, playTimeNanos, coroutine);
        Flags.applyFrame(handle, playTimeNanos, this.scale, action, animation, this.context);
        // The handle is stored only after applyFrame, so readers of the cell see it with its first
        // frame already applied.
        cell.value = handle;
        return Unit.INSTANCE;
    }
}
