package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The pane of an alert dialog (ContentLayout.layout), by kind: 0 is the surface of the dialog's
 * shape and container colour; 1 the column inside it, padded by 24 dp, holding the title and the
 * text (each in its own content colour, either may be absent) above the row of buttons at the end
 * (dismiss, when there is one, then confirm).
 */
public final class AlertDialogPane implements Function2 {
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Dispatcher3 shape;
    public final long containerColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final byte kind;

    public AlertDialogPane(Function2 confirmButton, Function2 dismissButton, Function2 title, Function2 text, Dispatcher3 shape,
            long containerColor, long titleContentColor, long textContentColor, byte kind) {
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            AlertDialogPane column = new AlertDialogPane(confirmButton, dismissButton, title, text, shape, containerColor,
                    titleContentColor, textContentColor, (byte) 1);
            // Modifier, content colour and elevations keep their defaults.
            SurfaceKt.surface(EmptyModifier.INSTANCE, shape, containerColor, 0L, 0.0F, 0.0F, new ComposableLambdaImpl(1, true, column),
                    composer, 0, 0x1 | 0x8 | 0x10 | 0x20);
            return Unit.INSTANCE;
        }
        ComposableHelper.startNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, composer, 0),
                ComposeParcelUtils.paddingAllModifier(EmptyModifier.INSTANCE, 24.0F));
        if (this.title != null) {
            CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(titleContentColor)), title, composer, 0);
        }
        if (this.text != null) {
            CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(textContentColor)), text, composer, 0);
        }
        ComposableHelper.startNode(composer, RowLayout.rowMeasurePolicy(Arrangements.END, RealmTransport.MIDDLE, composer, 0), EmptyModifier.INSTANCE);
        if (this.dismissButton != null) {
            this.dismissButton.invoke(composer, 0);
        }
        this.confirmButton.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
