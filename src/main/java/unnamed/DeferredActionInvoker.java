package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Text context menu actions on a field's selection manager, by kind: 0 shows the toolbar for the
 * current selection (after select all, in place of closing the menu), 1 selects the whole text,
 * 2 asks for autofill of the field.
 */
public final class DeferredActionInvoker implements Function0 {
    public final GestureAction manager;
    public final byte kind;

    public DeferredActionInvoker(GestureAction manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GestureAction manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.onSelectAll();
                break;
            case 1: {
                Interval2 value = manager.currentValue();
                if (value != null) {
                    long all = FloatUtils.packRange(0, value.text.length());
                    Interval2 selected = Interval2.copy(value, null, all, 5);
                    manager.value = selected;
                    manager.selectionRange = new TextRange(all);
                    if (manager.onValueChange != null) {
                        manager.onValueChange.invoke(selected);
                    }
                }
                break;
            }
            default:
                if (manager.semanticsCallback != null) {
                    manager.semanticsCallback.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
