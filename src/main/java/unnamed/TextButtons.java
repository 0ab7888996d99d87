package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Material text button (TextButton): a clickable row without a container, at least 58 x 40 dp,
 * whose content is centred and drawn in the button's content colour (the theme's primary, or the
 * faded onSurface while disabled) with the labelLarge text style. Also the labels the dialogs'
 * buttons show.
 */
public final class TextButtons {
    /**
     * The labels of the dialogs' cancel buttons: the platform's "Cancel" in the button's content
     * colour (ActionDispatcher5's label bodies).
     */
    public static final ComposableLambdaImpl DEFAULT_LAYOUT = new ComposableLambdaImpl(-1023417206, false, new ActionDispatcher5((byte) 2));
    public static final ComposableLambdaImpl START_LAYOUT = new ComposableLambdaImpl(1480931115, false, new ActionDispatcher5((byte) 4));
    public static final ComposableLambdaImpl END_LAYOUT = new ComposableLambdaImpl(-329682902, false, new ActionDispatcher5((byte) 5));
    /** The label of the rename dialog's confirm button: the platform's "OK". */
    public static final ComposableLambdaImpl CONFIRM_LAYOUT = new ComposableLambdaImpl(2013862619, false, new ActionDispatcher5((byte) 3));

    private TextButtons() {
    }

    /**
     * Draws a text button. Each set bit of defaults leaves a parameter at its default: 0x2
     * modifier, 0x4 enabled (true), 0x8 shape (fully rounded), 0x10 colors (no container,
     * primary content, onSurface at 38% while disabled), 0x80 contentPadding (12 dp across,
     * 8 dp down). content is called with the row's scope.
     */
    public static void TextButton(Function0 onClick, ActionHandler2 modifier, boolean enabled, Dispatcher3 shape, MultiLongKey colors,
            Padding contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1776134358);
        // Every parameter counts as changed: the defaults read composition locals, so the body runs
        // on each recomposition.
        if (composer.shouldExecute(true, changed & 1)) {
            composer.startDefaults();
            if ((defaults & 0x2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 0x4) != 0) {
                enabled = true;
            }
            if ((defaults & 0x8) != 0) {
                shape = TypeMappings2.resolveTypeFor(ShapeToken.CornerFull, composer);
            }
            if ((defaults & 0x10) != 0) {
                ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
                colors = new MultiLongKey(Color2.TRANSPARENT, scheme.primary, Color2.TRANSPARENT, scheme.primary, Color2.TRANSPARENT,
                        Color2.withAlpha(ColorToken.DISABLED_ALPHA, scheme.onSurface));
            }
            if ((defaults & 0x80) != 0) {
                contentPadding = new Padding(12.0F, 8.0F, 12.0F, 8.0F);
            }
            composer.endDefaults();
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            // Clipped to the shape (where the press ripple shows), clickable as a button, at least
            // the button's minimum size, then padded around the content.
            ActionHandler2 buttonModifier = SizeModifiers.sized(Clickables.clickable(ClipModifiers.clip(modifier, shape), enabled, null,
                    new ModifierChain(0), onClick), Dimens.WIDTH, Dimens.HEIGHT).then(new PaddingElement(contentPadding.start,
                    contentPadding.top, contentPadding.end, contentPadding.bottom, new MultiCaseFunction1((byte) 28)));
            // The label style of the current typography.
            TextRun textStyle = ((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS)).labelLarge;
            ComposableLambda row = Builders.composableLambda(-2008412447, new ButtonRow(buttonModifier, content), composer);
            ContentBuilder.provideStyle(contentColor, textStyle, row, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ActionHandler2 restartModifier = modifier;
            boolean restartEnabled = enabled;
            Dispatcher3 restartShape = shape;
            MultiLongKey restartColors = colors;
            Padding restartPadding = contentPadding;
            scope.updateScope((restartComposer, ignored) -> {
                TextButton(onClick, restartModifier, restartEnabled, restartShape, restartColors, restartPadding, content,
                        (Composer) restartComposer, Flags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The button's row: centred both ways, the content given the row's scope. */
    static final class ButtonRow implements kotlin.jvm.functions.Function2 {
        final ActionHandler2 modifier;
        final Function3 content;

        ButtonRow(ActionHandler2 modifier, Function3 content) {
            this.modifier = modifier;
            this.content = content;
        }

        @Override
        public Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                RowMeasurePolicy policy = RowLayout.measurePolicy(Arrangements.CENTER, RealmTransport.CENTER_VERTICALLY, composer, 54);
                int hash = PlatformUtils.hashOf(composer);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ActionHandler2 materialized = BaseHost.materialize(composer, this.modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                NodeUpdater.set(composer, hash, NodeSetters.SET_KEY_HASH);
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
