package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Choice callbacks of an item menu, picked by kind. Kind 9 is a journal item's menu: the menu is
 * closed first, then the chosen action's intent goes to the item's callback.
 */
public final class SelectionLambdas implements Function1 {
    public final byte kind;
    public final Function1 onAction;
    public final SettableValue menuState;

    public SelectionLambdas(Function1 onAction, SettableValue menuState, byte kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object intent) {
        this.menuState.setValue(Boolean.FALSE);
        this.onAction.invoke(intent);
        return Unit.INSTANCE;
    }
}
