/*
 * A two-argument function taking a Composer and an Integer of changed bits; it calls one of
 * several composable targets with the stored flags and argument, chosen by tag, and returns Unit.
 * Tag 0 invokes a ComposableLambdaImpl. Tags 1 and 2 provide composition local values, as an array
 * or as a single value, around a content function. Tag 3 binds an ItemAdapter item only when the
 * Composer allows execution. Tags 4 and 5 bind through ItemSlotProvider or ItemAdapter, and any
 * other tag applies a RangeFilter.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaggedInvoker implements Function2 {
    public final byte tag;
    public final Object target;
    public final Object argument;
    public final int flags;

    /**
     * This constructor always sets tag 3.
     */
    public TaggedInvoker(int flags, ItemAdapter target, Object argument) {
        this.tag = 3;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte tag = this.tag;
        int flags = this.flags;
        Object argument = this.argument;
        Object target = this.target;
        int changed;
        Unit result;
        switch (tag) {
            case 0:
                // The second argument must be an Integer, or the cast throws ClassCastException;
                // only tag 3 reads the value.
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                ((ComposableLambdaImpl) target).invoke(argument, (Composer) p1, Flags.normalizeFlags(flags) | 1);
                return result;
            case 1:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                // Here 1 is OR-ed into the flags before normalizing, whereas tag 0 ORs 1 into the
                // normalized result.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) target, (Function2) argument, (Composer) p1, Flags.normalizeFlags(flags | 1));
                return result;
            case 2:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) target, (Function2) argument, (Composer) p1, Flags.normalizeFlags(flags | 1));
                return result;
            case 3:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                // Passes whether the low two bits of changed differ from 2, and bit 0. For
                // example, changed 2 gives (false, 0) and changed 3 gives (true, 1). When the call
                // returns false, the group is skipped.
                boolean shouldRun = ((Composer) p1).shouldExecute((changed & 3) != 2, changed & 1);
                if (shouldRun) {
                    ((ItemAdapter) target).bindItem(flags, argument, (Composer) p1, 0);
                } else {
                    ((Composer) p1).skipCurrentGroup();
                }

                return result;
            case 4:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                ((ItemSlotProvider) target).bindItem(flags, argument, (Composer) p1, Flags.normalizeFlags(1));
                return result;
            case 5:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                ((ItemAdapter) target).bindItem(flags, argument, (Composer) p1, Flags.normalizeFlags(1));
                return result;
            default:
                changed = (Integer) p2;
                result = Unit.INSTANCE;
                ((RangeFilter) target).apply(argument, (Composer) p1, Flags.normalizeFlags(flags | 1));
                return result;
        }
    }

    public TaggedInvoker(byte tag, int flags, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * The int parameter is ignored.
     */
    public TaggedInvoker(ItemAdapter adapter, int flags, Object argument, int unused, byte tag) {
        this.tag = tag;
        this.target = adapter;
        this.flags = flags;
        this.argument = argument;
    }
}
