/*
 * Captures the arguments of one of four composable calls and, when invoked with a Composer and an
 * Integer, calls that composable again with them. Each constructor fixes variant, from 0 to 3, and
 * spreads its arguments over the same untyped slots: subject, primary, secondary, tertiary and
 * content, plus flag and changed. invoke switches on variant and casts each slot back to the type
 * that variant's constructor stored. Slot roles differ from one variant to the next, so the casts
 * in each case must match the constructor that sets that variant.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda3 implements Function2 {
    /**
     * Selects the target in invoke: 0 calls LocalDensityKey.render, 1 calls
     * ComposableHelper.render, 2 calls BaseModel.show, and 3 reaches TooltipKt.RichTooltipBox
     * through the default branch.
     */
    public final byte variant;
    public final Object subject;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final kotlin.Function content;
    /**
     * The caller's changed value; invoke sets its low bit before passing it through
     * Flags.computeFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ActionLambda3(ActionHandler2 subject, Function0 primary, boolean flag, Dispatcher3 secondary, Anchor tertiary, ComposableLambdaImpl content, int changed) {
        this.variant = 2;
        this.subject = subject;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.content = content;
        this.changed = changed;
    }

    /**
     * In this variant the lambda in content becomes the target's second argument and the one in
     * tertiary its sixth, so swapping the two slots would swap the two composables.
     */
    public ActionLambda3(SourceReader subject, ComposableLambdaImpl content, BusyStateHolder primary, ActionHandler2 secondary, boolean flag, ComposableLambdaImpl tertiary, int changed) {
        this.variant = 3;
        this.subject = subject;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    public ActionLambda3(SourceReader subject, BusyStateHolder primary, HasSupertype secondary, boolean flag, SettableValue tertiary, ComposableLambdaImpl content, int changed) {
        this.variant = 0;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.content = content;
        this.changed = changed;
    }

    public ActionLambda3(String subject, boolean flag, ContextMenuColors primary, ActionHandler2 secondary, Function3 tertiary, Function0 content, int changed) {
        this.variant = 1;
        this.subject = subject;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        int changed = this.changed;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        kotlin.Function content = this.content;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int computeFlags = Flags.computeFlags(changed | 1);
                LocalDensityKey.render((SourceReader) subject, (BusyStateHolder) primary, (HasSupertype) secondary, this.flag, (SettableValue) tertiary, (ComposableLambdaImpl) content, composer, computeFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int computeFlags2 = Flags.computeFlags(changed | 1);
                ComposableHelper.render((String) subject, this.flag, (ContextMenuColors) primary, (ActionHandler2) secondary, (Function3) tertiary, (Function0) content, composer2, computeFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int computeFlags3 = Flags.computeFlags(changed | 1);
                BaseModel.show((ActionHandler2) subject, (Function0) primary, this.flag, (Dispatcher3) secondary, (Anchor) tertiary, (ComposableLambdaImpl) content, composer3, computeFlags3);
                return Unit.INSTANCE;
            // Handles variant 3, the only other value any constructor sets.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int computeFlags4 = Flags.computeFlags(changed | 1);
                TooltipKt.RichTooltipBox((SourceReader) subject, (ComposableLambdaImpl) content, (BusyStateHolder) primary, (ActionHandler2) secondary, this.flag, (ComposableLambdaImpl) tertiary, composer4, computeFlags4);
                return Unit.INSTANCE;
        }
    }
}
