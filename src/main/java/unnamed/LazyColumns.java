package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The lazy column in its plain form: every item of the content is composed, the items are stacked
 * from the top inside the content padding, and the column shows them from the list state's first
 * visible item and its offset on (clipped to its bounds).
 */
public final class LazyColumns {
    /** The item scope: an item filling the list's width fills the column's width. */
    private static final ItemScope ITEM_SCOPE = modifier -> modifier.then(PaddingPresets.HORIZONTAL_FILL);

    private LazyColumns() {
    }

    /**
     * content fills a DslBuilder with the items. defaults bit 2 leaves state out (a remembered
     * one is used). verticalArrangement, horizontalAlignment, flingBehavior, overscrollEffect and
     * reverseLayout (defaults bits 8 to 256) stand for the defaults this column draws: top,
     * start, no fling, no overscroll, not reversed.
     */
    public static void lazyColumn(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            Object overscrollEffect, Composer composer, Finalizer state, ActionHandler2 modifier, Padding contentPadding, Function1 content,
            boolean reverseLayout) {
        composer.startRestartGroup(-740256321);
        // Every argument counts as changed: the position is read from state on each pass.
        if (composer.shouldExecute(true, changed & 1)) {
            Finalizer usedState = (defaults & 2) != 0 ? Finalizers.rememberFinalizer(composer) : state;
            boolean invalid = composer.changedInstance(content);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ProtocolConstants.DEFAULT_CODE) {
                remembered = new DslBuilder(content);
                composer.updateRememberedValue(remembered);
            }
            DslBuilder items = (DslBuilder) remembered;
            int firstIndex = usedState.getFirstIndex();
            int firstOffset = usedState.getFirstOffset();
            MeasurePolicy policy = (scope, measurables, constraints) -> measure(scope, measurables, constraints, contentPadding, firstIndex, firstOffset);
            ContinuationBlock children = new ContinuationBlock(1421470623, true, (Function2) (itemsComposer, itemsChanged) -> {
                Composer c = (Composer) itemsComposer;
                for (int index = 0; index < items.getItemCount(); index++) {
                    SlotEntry interval = items.getIntervals().lookup(index);
                    Function4 item = interval.action instanceof SlotAction ? ((SlotAction) interval.action).handler
                            : ((IntervalItem) interval.action).item;
                    c.startMovableGroup(-1103414390, items.getKey(index));
                    item.invoke(ITEM_SCOPE, index - interval.offset, c, 0);
                    c.endMovableGroup();
                }
                return Unit.INSTANCE;
            });
            ModifierLayouts.layout(ClipModifiers.clip(modifier), policy, children, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                lazyColumn(Flags.updateChangedFlags(changed | 1), defaults, verticalArrangement, horizontalAlignment, flingBehavior,
                        overscrollEffect, (Composer) restartComposer, state, modifier, contentPadding, content, reverseLayout);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The items at the padded width and any height, one under the other; the column is as tall as
     * they are with the padding, within the constraints, and scrolled so that item firstIndex
     * (moved by firstOffset) is at the top, as far as the content reaches.
     */
    private static MutableStateHolder measure(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints,
            Padding padding, int firstIndex, int firstOffset) {
        LayoutDirection direction = scope.getLayoutDirection();
        int left = scope.roundToPx(padding.top(direction));
        int right = scope.roundToPx(padding.end(direction));
        int top = scope.roundToPx(padding.top);
        int bottom = scope.roundToPx(padding.bottom);
        int itemWidth = Math.max(0, PackedConstraints.maxWidth(constraints) - left - right);
        long itemConstraints = PackedConstraints.create(0, itemWidth, 0, Integer.MAX_VALUE);
        int count = measurables.size();
        AbstractPackedLayout[] placeables = new AbstractPackedLayout[count];
        int[] tops = new int[count];
        int y = top;
        int width = 0;
        for (int i = 0; i < count; i++) {
            placeables[i] = measurables.get(i).measure(itemConstraints);
            tops[i] = y;
            y += placeables[i].height;
            width = Math.max(width, placeables[i].width);
        }
        int contentHeight = y + bottom;
        int height = Math.max(PackedConstraints.minHeight(constraints), Math.min(contentHeight, PackedConstraints.maxHeight(constraints)));
        int layoutWidth = Math.max(PackedConstraints.minWidth(constraints), Math.min(width + left + right, PackedConstraints.maxWidth(constraints)));
        int wanted = (firstIndex < count ? tops[firstIndex] : y) - top + firstOffset;
        int scroll = Math.max(0, Math.min(wanted, contentHeight - height));
        return scope.create(layoutWidth, height, EmptyMaps.EMPTY, (Function1) placement -> {
            for (int i = 0; i < count; i++) {
                SeekBase.seekRange((SeekBase) placement, placeables[i], left, tops[i] - scroll);
            }
            return Unit.INSTANCE;
        });
    }
}
