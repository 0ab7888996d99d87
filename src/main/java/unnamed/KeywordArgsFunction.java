/*
 * Stores sixteen arguments, a key and two int flag words, and adapts them to a Function2 taking
 * (composer, changed). When invoked, it recomputes both flag words and forwards everything, with
 * the Composer, to one composable lambda. Each field is final and set once in the constructor, so
 * repeated invocations pass the same values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeywordArgsFunction implements Function2 {
    public final ComposableLambdaImpl switchTarget;
    public final Object throwsArg;
    public final Object defaultArg;
    public final Object extendsArg;
    public final Object finallyArg;
    public final Object packageArg;
    public final Object privateArg;
    public final Object abstractArg;
    public final Object continueArg;
    public final Object strictfpArg;
    public final Object volatileArg;
    public final Object interfaceArg;
    public final Object protectedArg;
    public final Object transientArg;
    public final Object implementsArg;
    public final Object instanceofArg;
    public final Object synchronizedArg;
    public final Object key;
    /**
     * flags and mask are kept as given, and invoke passes each through Flags.updateFlags on every
     * call rather than caching the result.
     */
    public final int flags;
    public final int mask;

    public KeywordArgsFunction(
            ComposableLambdaImpl switchTarget,
            Object throwsArg,
            Object defaultArg,
            Object extendsArg,
            Object finallyArg,
            Object packageArg,
            Object privateArg,
            Object abstractArg,
            Object continueArg,
            Object strictfpArg,
            Object volatileArg,
            Object interfaceArg,
            Object protectedArg,
            Object transientArg,
            Object implementsArg,
            Object instanceofArg,
            Object synchronizedArg,
            Object key,
            int flags,
            int mask
    ) {
        // Fields are stored exactly as passed, with no null checks and no copying.
        this.switchTarget = switchTarget;
        this.throwsArg = throwsArg;
        this.defaultArg = defaultArg;
        this.extendsArg = extendsArg;
        this.finallyArg = finallyArg;
        this.packageArg = packageArg;
        this.privateArg = privateArg;
        this.abstractArg = abstractArg;
        this.continueArg = continueArg;
        this.strictfpArg = strictfpArg;
        this.volatileArg = volatileArg;
        this.interfaceArg = interfaceArg;
        this.protectedArg = protectedArg;
        this.transientArg = transientArg;
        this.implementsArg = implementsArg;
        this.instanceofArg = instanceofArg;
        this.synchronizedArg = synchronizedArg;
        this.key = key;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // After updating, the first word has its lowest bit forced on. The second word is updated
        // without that bit, so the two words are not built the same way.
        int dirty = Flags.updateFlags(flags) | 1;
        int dirty1 = Flags.updateFlags(mask);
        // The order must match invoke's parameter list exactly; all are Object, so a swapped pair
        // compiles and fails only at run time.
        switchTarget.invoke(
                throwsArg,
                defaultArg,
                extendsArg,
                finallyArg,
                packageArg,
                privateArg,
                abstractArg,
                continueArg,
                strictfpArg,
                volatileArg,
                interfaceArg,
                protectedArg,
                transientArg,
                implementsArg,
                instanceofArg,
                synchronizedArg,
                key,
                composer1,
                dirty,
                dirty1
        );
        // A Kotlin function with nothing to return yields the Unit singleton.
        return Unit.INSTANCE;
    }
}
