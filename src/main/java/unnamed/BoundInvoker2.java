/*
 * Captures fifteen arguments and two int flag words for a ComposableLambdaImpl, then replays that
 * call when invoked with a Composer and an Integer, returning Unit. The stored values go to the
 * target in constructor order. The composer follows them, then the two flag words, each first
 * passed through Flags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker2 implements Function2 {
    public final ComposableLambdaImpl target;
    public final Object throwsClause;
    public final Object defaultValue;
    public final Object extendsClause;
    public final Object finallyBlock;
    public final Object packageName;
    public final Object privateFlag;
    public final Object abstractFlag;
    public final Object continueLabel;
    public final Object strictfpFlag;
    public final Object volatileFlag;
    public final Object interfaceFlag;
    public final Object protectedFlag;
    public final Object transientFlag;
    public final Object implementsClause;
    public final Object instanceofType;
    /**
     * First flag word; on replay it goes through Flags.updateChangedFlags and then has bit 0 set.
     */
    public final int synchronizedFlags;
    /**
     * Second flag word, passed through Flags.updateChangedFlags without the extra bit.
     */
    public final int flags;

    public BoundInvoker2(ComposableLambdaImpl argumentHolder, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, int i, int i2) {
        this.target = argumentHolder;
        this.throwsClause = obj;
        this.defaultValue = obj2;
        this.extendsClause = obj3;
        this.finallyBlock = obj4;
        this.packageName = obj5;
        this.privateFlag = obj6;
        this.abstractFlag = obj7;
        this.continueLabel = obj8;
        this.strictfpFlag = obj9;
        this.volatileFlag = obj10;
        this.interfaceFlag = obj11;
        this.protectedFlag = obj12;
        this.transientFlag = obj13;
        this.implementsClause = obj14;
        this.instanceofType = obj15;
        this.synchronizedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in after updateChangedFlags, so it is set whatever that call returns.
        int updateChangedFlags = Flags.updateChangedFlags(this.synchronizedFlags) | 1;
        int updateChangedFlags2 = Flags.updateChangedFlags(this.flags);
        this.target.invoke(this.throwsClause, this.defaultValue, this.extendsClause, this.finallyBlock, this.packageName, this.privateFlag, this.abstractFlag, this.continueLabel, this.strictfpFlag, this.volatileFlag, this.interfaceFlag, this.protectedFlag, this.transientFlag, this.implementsClause, this.instanceofType, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
