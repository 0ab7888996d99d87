package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The Material fixed tab row. */
public final class TabRows {
    private TabRows() {
    }

    /**
     * The tabs side by side in equal shares of the row's width on a surface, the divider along the
     * bottom and the indicator (given a TabSlot) over the row. A null modifier, indicator or divider
     * and a colour of 0 take the defaults: no modifier, the indicator under the selected tab, a 1dp
     * outlineVariant line, the scheme's surface and primary.
     */
    public static void tabRow(int selectedTabIndex, ActionHandler2 modifier, long containerColor, long contentColor, Function3 indicator,
            Function2 divider, Function2 tabs, Composer composer, int changed) {
        composer.startRestartGroup(-1199178586);
        // Every argument counts as changed: the defaults read composition locals.
        if (composer.shouldExecute(true, changed & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
            Object remembered = composer.rememberedValue();
            if (remembered == ProtocolConstants.DEFAULT_CODE) {
                remembered = new TabSlot(ValuePolicies.stateOf(Collections.emptyList()), Hashing.createParams(0.0F, 0.0F, null, 7));
                composer.updateRememberedValue(remembered);
            }
            TabSlot slot = (TabSlot) remembered;
            Function3 usedIndicator = indicator != null ? indicator : new ContentLambda7(selectedTabIndex);
            MeasurePolicy policy = (scope, measurables, constraints) -> measure(scope, measurables, constraints, slot);
            ContinuationBlock parts = new ContinuationBlock(-1728316434, true, (Function2) (partsComposer, partsChanged) -> {
                Composer c = (Composer) partsComposer;
                tabs.invoke(c, 0);
                MeasurePolicy box = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
                ModifierLayouts.layout(EmptyModifier.INSTANCE, box, new ContinuationBlock(-1553290521, true, (Function2) (dc, dChanged) -> {
                    if (divider != null) {
                        divider.invoke(dc, 0);
                    } else {
                        DrawUtils.draw(SizeModifiers.height(PaddingPresets.HORIZONTAL_FILL, 1.0F)
                                .then(new BackgroundElement(scheme.outlineVariant, OutlineShape.RECTANGLE)), (Composer) dc, 0);
                    }
                    return Unit.INSTANCE;
                }), c, 0);
                ModifierLayouts.layout(EmptyModifier.INSTANCE, box, new ContinuationBlock(1017513867, true, (Function2) (ic, iChanged) -> {
                    usedIndicator.invoke(slot, ic, 0);
                    return Unit.INSTANCE;
                }), c, 0);
                return Unit.INSTANCE;
            });
            ComposableLambdaImpl content = new ComposableLambdaImpl(-474113125, true, (Function2) (surfaceComposer, surfaceChanged) -> {
                ModifierLayouts.layout(PaddingPresets.HORIZONTAL_FILL, policy, parts, (Composer) surfaceComposer, 0);
                return Unit.INSTANCE;
            });
            SurfaceKt.surface(modifier != null ? modifier : EmptyModifier.INSTANCE, OutlineShape.RECTANGLE,
                    containerColor != 0L ? containerColor : scheme.surface, contentColor != 0L ? contentColor : scheme.primary,
                    0.0F, 0.0F, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                tabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, (Composer) restartComposer,
                        Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The children are the tabs, then the divider's box, then the indicator's box. Each tab gets
     * an equal share of the width and the row is as tall as the tallest tab; the tab positions (in
     * dp, the content width being the tab's text width less 16dp each side, at least 24dp) go to
     * the slot's state. The divider and the indicator span the row and sit at its bottom.
     */
    private static MutableStateHolder measure(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints, TabSlot slot) {
        int tabCount = measurables.size() - 2;
        int width = PackedConstraints.maxWidth(constraints);
        int tabWidth = tabCount > 0 ? width / tabCount : 0;
        int height = 0;
        ArrayList<AbstractPackedLayout> tabPlaceables = new ArrayList<>(Math.max(tabCount, 0));
        for (int i = 0; i < tabCount; i++) {
            AbstractPackedLayout placeable = measurables.get(i).measure(PackedConstraints.create(tabWidth, tabWidth, 0, PackedConstraints.maxHeight(constraints)));
            height = Math.max(height, placeable.height);
            tabPlaceables.add(placeable);
        }
        float density = scope.getDensity();
        ArrayList<TabPosition> positions = new ArrayList<>(tabPlaceables.size());
        for (int i = 0; i < tabCount; i++) {
            int textWidth = Math.min(measurables.get(i).maxIntrinsicWidth(height), tabWidth);
            float contentWidth = Math.max(textWidth / density - 32.0F, 24.0F);
            positions.add(new TabPosition(i * tabWidth / density, tabWidth / density, contentWidth));
        }
        slot.state.setValue(positions);
        int rowHeight = height;
        AbstractPackedLayout dividerPlaceable = measurables.get(tabCount).measure(PackedConstraints.create(width, width, 0, rowHeight));
        AbstractPackedLayout indicatorPlaceable = measurables.get(tabCount + 1).measure(PackedConstraints.create(width, width, 0, rowHeight));
        return scope.create(width, rowHeight, EmptyMaps.EMPTY, (Function1) placement -> {
            SeekBase seek = (SeekBase) placement;
            for (int i = 0; i < tabPlaceables.size(); i++) {
                SeekBase.seekRange(seek, tabPlaceables.get(i), i * tabWidth, 0);
            }
            SeekBase.seekRange(seek, dividerPlaceable, 0, rowHeight - dividerPlaceable.height);
            SeekBase.seekRange(seek, indicatorPlaceable, 0, rowHeight - indicatorPlaceable.height);
            return Unit.INSTANCE;
        });
    }
}
