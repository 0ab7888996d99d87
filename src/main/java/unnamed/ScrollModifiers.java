package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Layout modifiers of a scrolling menu column: verticalScroll lets the content be as tall as it
 * wants and shows the part at the scroll state's value; widthIntrinsicMax sizes the width to the
 * content's widest item (width(IntrinsicSize.Max)). Both are layout blocks (LayoutBlockElement).
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /**
     * The content is measured without a height limit; the layout takes the height the incoming
     * constraints allow, sets the state's maximum to the hidden rest (the scroll value is kept
     * within it) and places the content moved up by the value.
     */
    public static ActionHandler2 verticalScroll(ActionHandler2 modifier, FlowStateHolder state) {
        Function3 measure = (context, child, packed) -> {
            ElementFactory scope = (ElementFactory) context;
            long constraints = ((PackedConstraints) packed).packedValue;
            AbstractPackedLayout placeable = ((ValueAccessor) child).measure(PackedConstraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 0x7));
            int maxHeight = PackedConstraints.maxHeight(constraints);
            int height = Math.max(PackedConstraints.minHeight(constraints), Math.min(placeable.height, maxHeight));
            int width = Math.max(PackedConstraints.minWidth(constraints), Math.min(placeable.width, PackedConstraints.maxWidth(constraints)));
            int maxScroll = Math.max(0, placeable.height - height);
            state.upperBound.setOffset(maxScroll);
            int value = Math.min(state.animatedValue.get(), maxScroll);
            if (value != state.animatedValue.get()) {
                state.animatedValue.setOffset(value);
            }
            Function1 place = placementScope -> {
                SeekBase.seekRange((SeekBase) placementScope, placeable, 0, -value);
                return Unit.INSTANCE;
            };
            return scope.createWith(width, height, (Map) EmptyMaps.EMPTY, null, place);
        };
        return LayoutBlockElement.withLayout(modifier, measure);
    }

    /**
     * The width is the content's largest intrinsic width at the incoming maximum height, kept
     * within the incoming width limits; the content is measured at exactly that width.
     */
    public static ActionHandler2 widthIntrinsicMax(ActionHandler2 modifier) {
        Function3 measure = (context, child, packed) -> {
            ElementFactory scope = (ElementFactory) context;
            ValueAccessor measurable = (ValueAccessor) child;
            long constraints = ((PackedConstraints) packed).packedValue;
            int intrinsic = measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
            int width = Math.max(PackedConstraints.minWidth(constraints), Math.min(intrinsic, PackedConstraints.maxWidth(constraints)));
            AbstractPackedLayout placeable = measurable.measure(PackedConstraints.copy(constraints, width, width, 0, 0, 0xc));
            Function1 place = placementScope -> {
                SeekBase.seekRange((SeekBase) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            return scope.createWith(placeable.width, placeable.height, (Map) EmptyMaps.EMPTY, null, place);
        };
        return LayoutBlockElement.withLayout(modifier, measure);
    }
}
