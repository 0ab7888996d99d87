package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The themed text of the Material components: Text draws a string in the text style handed down
 * the composition (LocalTextStyle) with the caller's overrides, in the content colour where neither
 * the caller nor the style gives a colour; ProvideTextStyle merges a style into the one in force
 * for its content.
 */
public abstract class ContentBuilder {
    /** The text style in force; the default text style where none is provided. */
    public static final PolicyHolder LocalTextStyle = new PolicyHolder(new ServiceProvider6((byte) 24), (byte) 0);

    /**
     * Draws text. Each set bit of defaults leaves a parameter at its default: 0x2 modifier, 0x4
     * color, 0x10 fontSize, 0x100 letterSpacing, 0x200 textDecoration, 0x800 lineHeight, 0x1000
     * overflow (clip), 0x2000 softWrap (true), 0x4000 maxLines (no limit), 0x8000 minLines (1),
     * 0x20000 style (LocalTextStyle).
     */
    public static void Text(String text, ActionHandler2 modifier, long color, long fontSize, long letterSpacing,
            TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextRun style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        // Every parameter counts as changed: the defaults read composition locals, so the body runs
        // on each recomposition.
        if (composer.shouldExecute(true, changed & 1)) {
            composer.startDefaults();
            if ((defaults & 0x2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 0x4) != 0) {
                color = Color2.UNSPECIFIED;
            }
            if ((defaults & 0x10) != 0) {
                fontSize = TextUnit.unspecifiedValue;
            }
            if ((defaults & 0x100) != 0) {
                letterSpacing = TextUnit.unspecifiedValue;
            }
            if ((defaults & 0x200) != 0) {
                textDecoration = null;
            }
            if ((defaults & 0x800) != 0) {
                lineHeight = TextUnit.unspecifiedValue;
            }
            if ((defaults & 0x1000) != 0) {
                overflow = 1;
            }
            if ((defaults & 0x2000) != 0) {
                softWrap = true;
            }
            if ((defaults & 0x4000) != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if ((defaults & 0x8000) != 0) {
                minLines = 1;
            }
            if ((defaults & 0x20000) != 0) {
                style = (TextRun) composer.consume(LocalTextStyle);
            }
            composer.endDefaults();
            // The caller's colour, else the style's, else the content colour.
            long textColor = color;
            if (textColor == Color2.UNSPECIFIED) {
                textColor = style.getColor();
                if (textColor == Color2.UNSPECIFIED) {
                    textColor = ((Color2) composer.consume(ContentColors.local)).packed;
                }
            }
            TextRun overrides = new TextRun(new SpanStyle2(textColor, fontSize, null, null, null, null, null, letterSpacing,
                    null, null, null, Color2.UNSPECIFIED, textDecoration, null, 0), TextRun.ALIGN_UNSPECIFIED, lineHeight, null);
            FlowHelper.basicText(text, modifier, merge(style, overrides), overflow, softWrap, maxLines, minLines, composer,
                    changed & 0x7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProcessorLambda(text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight,
                    overflow, softWrap, maxLines, minLines, style, changed, changed1, defaults));
        }
    }

    /**
     * The transition of a transition state (state.valueB the target, state.valueA the current
     * state), remembered in the composition, made in the current state. Each composition copies the state the transition has
     * reached into valueA, so a caller that stays shown until its exit animation ends (the dropdown
     * menu) sees it end: the transition's current state is read here, so its change recomposes.
     */
    public static StateTransition createTransition(ObservableValues state, String label, Composer composer, int changed) {
        StateTransition transition = TransitionAnimations.rememberTransition(state.valueA.getValue(), state.valueB.getValue(), label, composer, changed);
        Object current = transition.getCurrentState();
        if (!ComposeParcelUtils.nullSafeEquals(state.valueA.getValue(), current)) {
            state.valueA.setValue(current);
        }
        return transition;
    }

    /** Composes content with value merged into the text style in force. */
    public static void build(TextRun value, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-460300127);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(value) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TextRun merged = merge((TextRun) composer.consume(LocalTextStyle), value);
            CompositionLocalKt.CompositionLocalProvider(LocalTextStyle.provides(merged), (Function2) content, composer, dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                build(value, content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes content in contentColor (the content colour handed down the composition) with
     * textStyle merged into the text style in force: the slots of the app bars (title and its
     * subtitle).
     */
    public static void provideStyle(long contentColor, TextRun textStyle, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1115223018);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(contentColor) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            TextRun merged = merge((TextRun) composer.consume(LocalTextStyle), textStyle);
            // content's slot (the third) becomes the provider's second slot.
            CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{
                    ContentColors.local.provides(new Color2(contentColor)), LocalTextStyle.provides(merged)},
                    (Function2) content, composer, (dirty >> 3) & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                provideStyle(contentColor, textStyle, content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The base style with the other's settings laid over it: the character parts merge, and each
     * paragraph part the other sets (text align, direction, line height, indent, platform style,
     * line height style, line break, hyphens, text motion) wins over the base's.
     */
    public static TextRun merge(TextRun base, TextRun other) {
        if (other == null || other == TextRun.DEFAULT) {
            return base;
        }
        ParagraphAttrs p = base.paragraphStyle;
        ParagraphAttrs q = other.paragraphStyle;
        ParagraphAttrs paragraph = new ParagraphAttrs(
                q.textAlign != TextRun.ALIGN_UNSPECIFIED ? q.textAlign : p.textAlign,
                q.textDirection != TextRun.ALIGN_UNSPECIFIED ? q.textDirection : p.textDirection,
                TextUnit.getUnitType(q.lineHeight) != 0L ? q.lineHeight : p.lineHeight,
                q.textIndent != null ? q.textIndent : p.textIndent,
                q.platformStyle != null ? q.platformStyle : p.platformStyle,
                q.lineHeightStyle != null ? q.lineHeightStyle : p.lineHeightStyle,
                q.lineBreak != 0 ? q.lineBreak : p.lineBreak,
                q.hyphens != TextRun.ALIGN_UNSPECIFIED ? q.hyphens : p.hyphens,
                q.textMotion != null ? q.textMotion : p.textMotion);
        return new TextRun(base.spanStyle.merge(other.spanStyle), paragraph,
                other.lineHeightStyle != null ? other.lineHeightStyle : base.lineHeightStyle);
    }
}
