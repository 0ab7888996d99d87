/*
 * Function2 that calls one of four composable render functions with the stored arguments, chosen
 * by classId: 0, 1, 2, or any other value. invoke takes a Composer and an Integer, passes the
 * stored changed value with its lowest bit set through Flags.updateChangedFlags, and always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetainedInvoker implements Function2 {
    public final byte classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final kotlin.Function arg3;
    public final int changed;

    /**
     * Stores the arguments in the order given, with the fourth in arg3. Each field must hold the
     * type that the matching invoke branch casts it to.
     */
    public RetainedInvoker(Object first, Object second, Object third, kotlin.Function coroutineScope3, int i, byte b) {
        this.classId = b;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = coroutineScope3;
        this.changed = i;
    }

    /**
     * Fixes classId at 1 and stores the arguments out of order: argumentHolder goes to arg3, so in
     * case 1 it reaches render as the second argument, and busyStateHolder reaches it as the
     * third.
     */
    public RetainedInvoker(SourceReader sourceReader, ComposableLambdaImpl argumentHolder, BusyStateHolder busyStateHolder, ComposableLambdaImpl argumentHolder2, int i) {
        this.classId = (byte) 1;
        this.arg0 = sourceReader;
        this.arg3 = argumentHolder;
        this.arg1 = busyStateHolder;
        this.arg2 = argumentHolder2;
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.arg1;
        int i = this.changed;
        Object scope = this.arg3;
        Object third = this.arg2;
        Object first = this.arg0;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.classId) {
            case 0:
                ContentLayout.render((Function0) first, (ActionHandler2) second, (InheritanceSpec) third, (ComposableLambdaImpl) scope, composer, Flags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl argumentHolder = (ComposableLambdaImpl) scope;
                LocalDensityKey.render((SourceReader) first, argumentHolder, (BusyStateHolder) second, (ComposableLambdaImpl) third, composer, Flags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                BaseHashFunction.render((Boolean) first, second, (Dispatcher5) third, (Function1) scope, composer, Flags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                PageRenderer.render((ColorScheme) first, (PageLoader) second, (Typography) third, (ComposableLambdaImpl) scope, composer, Flags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
