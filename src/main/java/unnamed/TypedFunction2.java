/*
 * Acts as a two-argument composable lambda, taking a Composer and a changed-flags number, that
 * renders one of two UI pieces chosen by kind: kind 0, set by the ActionHandler2 constructor,
 * calls IndicatorComposables.Spacer, and kind 1 calls the text field edit icon for a
 * GestureAction. Both branches unbox the changed-flags argument without using it, so a non-Number
 * there throws, and pass Flags.get(1) in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypedFunction2 implements Function2 {
    public final byte kind;
    public final Object arg;
    public final boolean flag;

    public TypedFunction2(ActionHandler2 actionHandler, int i, int flag) {
        this.kind = (byte) 0;
        this.arg = actionHandler;
        // Any nonzero int means true; invoke passes it on as 1 or 0.
        this.flag = flag != 0;
    }

    public TypedFunction2(GestureAction gestureAction, boolean flag, int i) {
        this.kind = (byte) 1;
        this.arg = gestureAction;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                ActionHandler2 actionHandler = (ActionHandler2) arg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                IndicatorComposables.Spacer(actionHandler, composer, Flags.get(1), flag ? 1 : 0);
                return Unit.INSTANCE;
            }
            default: {
                GestureAction gestureAction = (GestureAction) arg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LegacyTextFields.access$EditIcon(gestureAction, flag, composer, Flags.get(1));
                return Unit.INSTANCE;
            }
        }
    }
}
