package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands the latest dismiss callback, properties, color and layout direction to the sheet's
 * dialog after each composition (Preconditions2.popup's side effect).
 */
public final class PopupUpdater implements Function0 {
    public final EdgeToEdgeDialog dialog;
    public final Function0 onDismissRequest;
    public final NoOpKey properties;
    public final long color;
    public final LayoutDirection layoutDirection;

    public PopupUpdater(EdgeToEdgeDialog dialog, Function0 onDismissRequest, NoOpKey properties, long color, LayoutDirection layoutDirection) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.color = color;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.dialog.applyProperties(this.onDismissRequest, this.properties, this.color, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
