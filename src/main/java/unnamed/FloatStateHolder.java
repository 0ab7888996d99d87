/*
 * Implements Scroller by passing values through a caller-supplied converter and running animations
 * as suspending coroutine bodies. Three boolean snapshot states start false, and isActive reads
 * only enabled. The mutex and SignTrackingFunction are created with the holder, and CoroutineBody
 * receives the holder, so it can reach them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatStateHolder implements Scroller
{
    public final SignTrackingFunction launcher;
    public final ParcelableMutableState visible;
    public final ParcelableMutableState enabled;
    public final ParcelableMutableState active;
    public final MutatorMutex lock;
    public final Function1 converter;
    
    public FloatStateHolder(final Function1 converter) {
        this.converter = converter;
        this.launcher = new SignTrackingFunction(this);
        this.lock = new MutatorMutex();
        final Boolean initial = Boolean.FALSE;
        this.enabled = BoundsSupplier.createState(initial);
        this.visible = BoundsSupplier.createState(initial);
        this.active = BoundsSupplier.createState(initial);
    }
    
    @Override
    public float applyFriction(float floatValue) {
        // The converter must return a Number; with a doubling function, 1.5f becomes 3.0f.
        floatValue = ((Number)this.converter.invoke(floatValue)).floatValue();
        return floatValue;
    }
    
    @Override
    public boolean isActive() {
        return (boolean)this.enabled.getValue();
    }
    
    @Override
    public Object startAnimation(final UserInputMode priority, final Function2 function2, final InterceptedContinuation2 continuation) {
        final Object result = SuspendRunner.runSuspending(new CoroutineBody(this, priority, function2, null, (byte)5), continuation);
        // Returning the suspension marker lets the caller suspend; a finished body's result is
        // replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
