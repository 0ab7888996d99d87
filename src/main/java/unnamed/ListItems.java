package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Material list item. */
public final class ListItems {
    private ListItems() {
    }

    /**
     * One list row, centred vertically and padded 16 by 8: the headline in body style and the
     * scheme's onSurface colour over the optional supporting text (onSurfaceVariant), taking the
     * free width, then the optional trailing content. It is at least 56dp tall, 72dp with
     * supporting text. 4 changed and 2 unchanged for headline, 32/16 modifier, 256/128
     * supporting, 2048/1024 trailing.
     */
    public static void listItem(Function2 headline, ActionHandler2 modifier, Function2 supporting, Function2 trailing, Composer composer,
            int changed) {
        composer.startRestartGroup(-1647707763);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(headline) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(supporting) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
            TextRun style = ContentBuilder.merge((TextRun) composer.consume(ContentBuilder.LocalTextStyle),
                    ExceptionUtils.textStyle(TypographyToken.BODY, composer));
            ActionHandler2 rowModifier = PaddingPresets.paddingPair(SizeModifiers.minHeight(modifier, supporting == null ? 56.0F : 72.0F), 16.0F, 8.0F);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, RealmTransport.CENTER_VERTICALLY, composer, 0);
            ContinuationBlock row = new ContinuationBlock(-1310424449, true, (Function2) (rowComposer, rowChanged) -> {
                ContinuationBlock texts = new ContinuationBlock(1566520437, true, (Function2) (textComposer, textChanged) -> {
                    styled(scheme.onSurface, style, headline, (Composer) textComposer);
                    if (supporting != null) {
                        styled(scheme.onSurfaceVariant, style, supporting, (Composer) textComposer);
                    }
                    return Unit.INSTANCE;
                });
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, (Composer) rowComposer, 0);
                ModifierLayouts.layout(new WeightElement(1.0F, true), columnPolicy, texts, (Composer) rowComposer, 0);
                if (trailing != null) {
                    styled(scheme.onSurfaceVariant, style, trailing, (Composer) rowComposer);
                }
                return Unit.INSTANCE;
            });
            ModifierLayouts.layout(rowModifier, rowPolicy, row, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                listItem(headline, modifier, supporting, trailing, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Composes content in color with style as the text style in force. */
    private static void styled(long color, TextRun style, Function2 content, Composer composer) {
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColors.local.provides(new Color2(color)),
                ContentBuilder.LocalTextStyle.provides(style)}, content, composer, 0);
    }
}
