package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The measure policy of a tab's content (kind 1, the only kind made; ComponentDefaults.ContentSlots):
 * the children with layout ids "text" and "icon", each present only when its slot is set. The tab
 * is as wide as the wider child and at least the small tab height (ComponentDefaults.defaultColor),
 * or the large one (defaultSize) with both; a lone child is centred vertically, while with both the
 * text's last baseline sits a fixed distance above the bottom and the icon stands above the text's
 * first baseline.
 */
public final class FunctionHolder implements MeasurePolicy {
    /** Height of the selected tab's indicator under the text, in dp. */
    private static final float INDICATOR_HEIGHT = 3.0F;

    public final Function2 text;
    public final Function2 icon;
    public final byte kind;

    public FunctionHolder(Function2 text, Function2 icon, byte kind) {
        this.text = text;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints) {
        // The text may take any height up to the maximum (0xb keeps all but minHeight).
        AbstractPackedLayout textPlaceable = this.text == null ? null
                : find(measurables, "text").measure(PackedConstraints.copy(constraints, 0, 0, 0, 0, 0xb));
        AbstractPackedLayout iconPlaceable = this.icon == null ? null : find(measurables, "icon").measure(constraints);
        int tabWidth = Math.max(textPlaceable != null ? textPlaceable.width : 0, iconPlaceable != null ? iconPlaceable.width : 0);
        float specHeight = textPlaceable != null && iconPlaceable != null ? ComponentDefaults.defaultSize : ComponentDefaults.defaultColor;
        // t rounds an sp size to whole pixels.
        int iconDistance = scope.t(ComponentDefaults.defaultDelayMillis);
        int tabHeight = Math.max(scope.roundToPx(specHeight),
                (iconPlaceable != null ? iconPlaceable.height : 0) + (textPlaceable != null ? textPlaceable.height : 0) + iconDistance);
        int firstBaseline = textPlaceable != null ? textPlaceable.computeSize(Defaults7.DEFAULT_FIRST) : Integer.MIN_VALUE;
        int lastBaseline = textPlaceable != null ? textPlaceable.computeSize(Defaults7.DEFAULT_SECOND) : Integer.MIN_VALUE;
        Function1 place = placementScope -> {
            SeekBase placement = (SeekBase) placementScope;
            if (textPlaceable != null && iconPlaceable != null) {
                // One line of text sits lower than two.
                float baselineOffset = firstBaseline == lastBaseline ? ComponentDefaults.mediumPadding : ComponentDefaults.tinyPadding;
                int textOffset = scope.roundToPx(baselineOffset) + scope.roundToPx(INDICATOR_HEIGHT);
                int iconOffset = iconPlaceable.height + iconDistance - firstBaseline;
                int textY = tabHeight - lastBaseline - textOffset;
                SeekBase.seekAdjusted(placement, textPlaceable, (tabWidth - textPlaceable.width) / 2, textY);
                SeekBase.seekAdjusted(placement, iconPlaceable, (tabWidth - iconPlaceable.width) / 2, textY - iconOffset);
            } else if (textPlaceable != null) {
                SeekBase.seekAdjusted(placement, textPlaceable, 0, (tabHeight - textPlaceable.height) / 2);
            } else if (iconPlaceable != null) {
                SeekBase.seekAdjusted(placement, iconPlaceable, 0, (tabHeight - iconPlaceable.height) / 2);
            }
            return Unit.INSTANCE;
        };
        return scope.create(tabWidth, tabHeight, EmptyMaps.EMPTY, place);
    }

    /** The child with the given layout id; the slot being set means it is there. */
    private static ValueAccessor find(List<? extends ValueAccessor> measurables, String layoutId) {
        for (int i = 0; i < measurables.size(); i++) {
            ValueAccessor measurable = measurables.get(i);
            if (ComposeParcelUtils.nullSafeEquals(LayoutIdUtils.layoutIdOf(measurable), layoutId)) {
                return measurable;
            }
        }
        throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
