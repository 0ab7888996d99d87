package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A scroll-capture candidate: the semantics node that scrolls (host) and its depth in the
 * semantics tree, deeper candidates being preferred.
 */
public final class SheetHost {
    public final Node host;
    public final int depth;

    public SheetHost(Node host, int depth) {
        this.host = host;
        this.depth = depth;
    }

    /** A semantics node: its id and the unmerged configuration its modifiers set. */
    public static final class Node {
        public final int id;
        public final SemanticsConfiguration config;

        public Node(int id, SemanticsConfiguration config) {
            this.id = id;
            this.config = config;
        }
    }

    /**
     * The Material modal sheet, shown in a dialog window (HeatmapUtils.composeInView) that calls
     * onDismissRequest on back or an outside touch: a surface as wide as the window up to
     * sheetMaxWidth (0: 640dp), its top corners rounded 28dp unless a shape is given, holding the
     * drag handle over the content in a column kept inside contentWindowInsets; null slots take
     * the defaults (OptionsHolder's drag handle, OpDispatcher 17's insets). A colour of 0 takes the
     * scheme's surfaceContainerLow and the colour for content on it. The tree has no sheet state,
     * drag or scrim yet: sheetState, gesturesEnabled and scrimColor are taken but not used.
     */
    public static void modalSheet(Function0 onDismissRequest, ActionHandler2 modifier, Object sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, Dispatcher3 shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Function2 contentWindowInsets, InheritanceSpec properties, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1580419417);
        // Every argument counts as changed: the defaults read composition locals.
        if (composer.shouldExecute(true, changed & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
            long color = containerColor != 0L ? containerColor : scheme.surfaceContainerLow;
            long onColor = contentColor != 0L ? contentColor : SurfaceKt.contentColorFor(scheme, color);
            FixedCornerSize corner = new FixedCornerSize(28.0F);
            FixedCornerSize square = new FixedCornerSize(0.0F);
            Dispatcher3 sheetShape = shape != null ? shape : new CornerShape(corner, corner, square, square);
            ActionHandler2 sheetModifier = SizeModifiers.sizeIn(modifier != null ? modifier : EmptyModifier.INSTANCE, 0.0F, 0.0F,
                    sheetMaxWidth > 0.0F ? sheetMaxWidth : 640.0F, 0).then(PaddingPresets.HORIZONTAL_FILL);
            ContinuationBlock column = new ContinuationBlock(-1036811155, true, (Function2) (columnComposer, columnChanged) -> {
                Composer c = (Composer) columnComposer;
                (dragHandle != null ? dragHandle : OptionsHolder.defaultOptions).invoke(c, 0);
                content.invoke(SingletonHolder2.INSTANCE, c, 0);
                return Unit.INSTANCE;
            });
            ComposableLambdaImpl body = new ComposableLambdaImpl(1150210396, true, (Function2) (surfaceComposer, surfaceChanged) -> {
                Composer c = (Composer) surfaceComposer;
                Dispatcher4 insets = (Dispatcher4) (contentWindowInsets != null ? contentWindowInsets : OpDispatcher.OP_17).invoke(c, 0);
                MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.CENTER_EDGE, c, 0);
                ModifierLayouts.layout(ModifierBuilders.applyInsets(PaddingPresets.HORIZONTAL_FILL, insets), policy, column, c, 0);
                return Unit.INSTANCE;
            });
            ContinuationBlock sheet = new ContinuationBlock(-2027317893, true, (Function2) (dialogComposer, dialogChanged) -> {
                SurfaceKt.surface(sheetModifier, sheetShape, color, onColor, 0.0F, 0.0F, body, (Composer) dialogComposer, 0, 0);
                return Unit.INSTANCE;
            });
            HeatmapUtils.composeInView(onDismissRequest, properties != null ? properties : new InheritanceSpec(), sheet, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                modalSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor,
                        scrimColor, dragHandle, contentWindowInsets, properties, content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
