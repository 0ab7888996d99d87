package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Material surface: content on a shape filled with a colour, clipped to the shape, in a box
 * whose minimum size the content takes on; inside it the content colour is the surface's. The
 * elevations are taken but not drawn: the tree has no shadow or tonal-overlay modifier yet.
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * Each set bit of defaults leaves a parameter at its default: 0x1 modifier (none), 0x2 shape
     * (rectangle), 0x4 color (the scheme's surface), 0x8 contentColor (the colour that goes with
     * color, else the content colour in force), 0x10 tonalElevation and 0x20 shadowElevation (0).
     */
    public static void surface(ActionHandler2 modifier, Dispatcher3 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        // Every argument counts as changed: the defaults read composition locals.
        if (composer.shouldExecute(true, changed & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
            ActionHandler2 usedModifier = (defaults & 0x1) != 0 ? EmptyModifier.INSTANCE : modifier;
            Dispatcher3 usedShape = (defaults & 0x2) != 0 ? OutlineShape.RECTANGLE : shape;
            long usedColor = (defaults & 0x4) != 0 ? scheme.surface : color;
            long usedContentColor = contentColor;
            if ((defaults & 0x8) != 0) {
                usedContentColor = contentColorFor(scheme, usedColor);
                if (usedContentColor == Color2.UNSPECIFIED) {
                    usedContentColor = ((Color2) composer.consume(ContentColors.local)).packed;
                }
            }
            ActionHandler2 boxModifier = ClipModifiers.clip(usedModifier.then(new BackgroundElement(usedColor, usedShape)), usedShape);
            Function2 box = (boxComposer, boxChanged) -> {
                box(boxModifier, content, (Composer) boxComposer);
                return Unit.INSTANCE;
            };
            CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(usedContentColor)), box, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, (Composer) restartComposer,
                        Flags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The box node: its children stack from the top start and take on its minimum size. */
    private static void box(ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer) {
        MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.TOP_START, true);
        int keyHash = NodeUpdater.currentKeyHash(composer);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ActionHandler2 nodeModifier = BaseHost.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.uiNodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.update(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
            HashUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        NodeUpdater.update(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** The scheme's colour for content on color (onPrimary on primary, ...); unspecified for another colour. */
    public static long contentColorFor(ColorScheme scheme, long color) {
        if (color == scheme.primary) {
            return scheme.onPrimary;
        } else if (color == scheme.secondary) {
            return scheme.onSecondary;
        } else if (color == scheme.tertiary) {
            return scheme.onTertiary;
        } else if (color == scheme.background) {
            return scheme.onBackground;
        } else if (color == scheme.error) {
            return scheme.onError;
        } else if (color == scheme.primaryContainer) {
            return scheme.onPrimaryContainer;
        } else if (color == scheme.secondaryContainer) {
            return scheme.onSecondaryContainer;
        } else if (color == scheme.tertiaryContainer) {
            return scheme.onTertiaryContainer;
        } else if (color == scheme.errorContainer) {
            return scheme.onErrorContainer;
        } else if (color == scheme.inverseSurface) {
            return scheme.inverseOnSurface;
        } else if (color == scheme.surface || color == scheme.surfaceBright || color == scheme.surfaceContainer
                || color == scheme.surfaceContainerHigh || color == scheme.surfaceContainerHighest
                || color == scheme.surfaceContainerLow || color == scheme.surfaceContainerLowest || color == scheme.surfaceDim) {
            return scheme.onSurface;
        } else if (color == scheme.surfaceVariant) {
            return scheme.onSurfaceVariant;
        }
        return Color2.UNSPECIFIED;
    }
}
