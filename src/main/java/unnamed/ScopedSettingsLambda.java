/*
 * Suspend lambda of arity five: a list, a flag, a string, a set, and the continuation. invoke
 * copies the four values into a fresh instance and runs invokeSuspend at once. invokeSuspend never
 * suspends and returns a ValuePair of the list and a SavedTrackVisibility built from the other
 * three.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ScopedSettingsLambda extends LambdaContinuation implements Function5 {
    /**
     * Captured arguments, written by invoke on the fresh instance before invokeSuspend reads them.
     */
    public boolean Z$0;
    public String L$1;
    public Set L$2;
    public List L$0;
    public final byte variant;

    public ScopedSettingsLambda(int arity, Continuation3 completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts fix the argument order: list, Boolean, String, Set, then the continuation. Any
        // other types throw ClassCastException.
        List list = (List) p1;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Set set = (Set) obj3;
        Continuation3 continuation3 = (Continuation3) obj4;
        // both variants build the same state; only the variant tag is carried over
        ScopedSettingsLambda lambda = new ScopedSettingsLambda(5, continuation3, variant == 0 ? (byte) 0 : (byte) 1);
        List list2 = list;
        lambda.L$0 = list2;
        lambda.Z$0 = booleanValue;
        lambda.L$1 = str;
        lambda.L$2 = set;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        List list = this.L$0;
        boolean z = this.Z$0;
        String str = this.L$1;
        Set set = this.L$2;
        // Only the flag, string and set go into the visibility object; the list is carried
        // alongside it in the pair.
        SavedTrackVisibility savedTrackVisibility = new SavedTrackVisibility(z, str, set);
        return new ValuePair(list, savedTrackVisibility);
    }
}
