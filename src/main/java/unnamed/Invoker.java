/*
 * Adapts three stored values to a two-argument function. invoke treats its first argument as a
 * Composer, requires the second to be a non-null Integer, draws, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws through ContentTextColors.encode using the stored timeout, scope and transform.
 */
public final class Invoker implements Function2 {
    public final long timeoutMs;
    public final TypographyToken scope;
    public final Function2 transform;

    /**
     * The trailing int is not stored.
     */
    public Invoker(long timeoutMs, TypographyToken scope, Function2 transform, int i) {
        this.timeoutMs = timeoutMs;
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1, Object second) {
        Composer composer = (Composer) p1;
        ((Integer) second).getClass();
        // The flags passed on are always changedFlags(49), not the incoming Integer.
        ContentTextColors.encode(this.timeoutMs, this.scope, this.transform, composer, ColorTransformFactory.changedFlags(49));
        return Unit.INSTANCE;
    }
}
