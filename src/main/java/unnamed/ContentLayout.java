package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material dialogs. */
public final class ContentLayout {
    /** The dialog's padding: 24 dp on every side, as the pane's column has it. */
    public static final Padding defaultPadding = new Padding(24.0F, 24.0F, 24.0F, 24.0F);

    private ContentLayout() {
    }

    /**
     * The row of an alert dialog's buttons: content (the dismiss button when there is one, then
     * the confirm button) laid out at the end, as in the pane. Recomposition restarts it.
     */
    public static void container(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-459506659);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableHelper.startNode(composer, RowLayout.rowMeasurePolicy(Arrangements.END, RealmTransport.MIDDLE, composer, 0),
                    EmptyModifier.INSTANCE);
            content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                container(content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The basic alert dialog: a dialog window (properties, dismissed through onDismissRequest)
     * holding the dialog pane, modifier kept within 280 to 560 dp wide, around content.
     * Recomposition restarts it through RetainedInvoker kind 0.
     */
    public static void render(Function0 onDismissRequest, ActionHandler2 modifier, InheritanceSpec properties, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1922780624);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ContinuationBlock pane = new ContinuationBlock(1364934549, true, new PagerContentLambda(new DialogContent(modifier, content), (byte) 0));
            HeatmapUtils.composeInView(onDismissRequest, properties, pane, composer, (dirty & 14) | (dirty >> 3 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RetainedInvoker(onDismissRequest, modifier, properties, content, changed, (byte) 0));
        }
    }

    /**
     * The alert dialog: the basic dialog (render) around an AlertDialogPane of the buttons, title
     * and text on shape in containerColor. The icon colour is taken but unused: these dialogs have
     * no icon. Recomposition restarts it through BlockInvoker.
     */
    public static void layout(Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, ActionHandler2 modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
            Dispatcher3 shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            InheritanceSpec properties, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-2081346864);
        // Every argument counts as changed, as for the surface.
        if (composer.shouldExecute(true, changed & 1)) {
            AlertDialogPane pane = new AlertDialogPane(confirmButton, dismissButton, title, text, shape, containerColor,
                    titleContentColor, textContentColor, (byte) 0);
            render(onDismissRequest, modifier, properties, new ComposableLambdaImpl(-2081346865, true, pane), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockInvoker(onDismissRequest, (ComposableLambdaImpl) confirmButton, modifier, dismissButton, title, text,
                    shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, changed, changed1));
        }
    }

    /**
     * The alert dialog's content with its buttons already laid out: the dialog pane (AlertDialogPane
     * kind 1) on a surface of shape in containerColor, the buttons in buttonContentColor. The icon
     * colour is taken but unused: these dialogs have no icon.
     */
    public static void layoutContent(Function2 buttons, ActionHandler2 modifier, Function2 title, Function2 text, Dispatcher3 shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor,
            Composer composer, int changed) {
        composer.startRestartGroup(1367541876);
        if (composer.shouldExecute(true, changed & 1)) {
            Function2 coloredButtons = (buttonComposer, ignored) -> {
                CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(buttonContentColor)), buttons,
                        (Composer) buttonComposer, 0);
                return Unit.INSTANCE;
            };
            AlertDialogPane column = new AlertDialogPane(coloredButtons, null, title, text, shape, containerColor, titleContentColor,
                    textContentColor, (byte) 1);
            SurfaceKt.surface(modifier, shape, containerColor, 0L, 0.0F, 0.0F, new ComposableLambdaImpl(1367541875, true, column),
                    composer, 0, (modifier == null ? 0x1 : 0) | 0x8 | 0x10 | 0x20);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                layoutContent(buttons, modifier, title, text, shape, containerColor, buttonContentColor, iconContentColor,
                        titleContentColor, textContentColor, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
