package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks of a journal item row, picked by kind; both hold the item's click (which selects
 * the item) and the open flag of its menu. Kind 0 is the row's own click: the menu is closed and the
 * item selected. Kind 1 is the menu button: the item is selected, so the menu's actions apply to it,
 * and the menu opens.
 */
public final class JournalItemLambdas implements Function0 {
    public final byte kind;
    public final Function0 onClick;
    public final SettableValue menuState;

    public JournalItemLambdas(Function0 onClick, SettableValue menuState, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.menuState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                this.menuState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
