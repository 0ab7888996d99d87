package unnamed;

import java.util.List;

/**
 * How a layout measures its children and sizes itself: measure gets the children (ValueAccessor)
 * and the packed constraints and returns the measure result that places them. The intrinsic
 * sizes default to those of a layout that stacks its children, so the largest child's intrinsic
 * size is the layout's; policies that arrange children differently override them. The UI
 * library's layout node measures through it as ServedMeasurePolicy.
 */
public interface MeasurePolicy extends ServedMeasurePolicy {
    MutableStateHolder measure(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends ValueAccessor> measurables, int height) {
        int max = 0;
        for (int i = 0; i < measurables.size(); i++) {
            max = Math.max(max, measurables.get(i).minIntrinsicWidth(height));
        }
        return max;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends ValueAccessor> measurables, int height) {
        int max = 0;
        for (int i = 0; i < measurables.size(); i++) {
            max = Math.max(max, measurables.get(i).maxIntrinsicWidth(height));
        }
        return max;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends ValueAccessor> measurables, int width) {
        int max = 0;
        for (int i = 0; i < measurables.size(); i++) {
            max = Math.max(max, measurables.get(i).minIntrinsicHeight(width));
        }
        return max;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends ValueAccessor> measurables, int width) {
        int max = 0;
        for (int i = 0; i < measurables.size(); i++) {
            max = Math.max(max, measurables.get(i).maxIntrinsicHeight(width));
        }
        return max;
    }
}
