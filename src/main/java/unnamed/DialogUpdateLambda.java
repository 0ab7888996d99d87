package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands the latest dismiss callback, properties and layout direction to the dialog after each
 * composition (kind 0: HeatmapUtils.composeInView's side effect).
 */
public final class DialogUpdateLambda implements Function0 {
    public final ComposeDialog dialog;
    public final Function0 onDismissRequest;
    public final InheritanceSpec properties;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public DialogUpdateLambda(ComposeDialog dialog, Function0 onDismissRequest, InheritanceSpec properties, LayoutDirection layoutDirection, byte kind) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.applyProperties(this.onDismissRequest, this.properties, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
