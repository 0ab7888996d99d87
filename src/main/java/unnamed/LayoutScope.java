package unnamed;

/**
 * The scope a composable is called in (the receiver of a scoped content composable). Where a
 * layout's placement reads it, it is the measure scope of that layout: its density and layout
 * direction.
 */
public interface LayoutScope extends IntrinsicMeasureScope {
}
