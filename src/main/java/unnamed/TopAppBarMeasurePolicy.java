/*
 * Lays out a top app bar from three children found by layout id. The navigation icon and action
 * icons are measured first, and the title gets the width they leave. The bar's height comes from
 * the title, a minimum padding height and a title spacing offset, and placement is handed to
 * CenteringLayoutAction. The intrinsic sizes sum the children's widths and take the tallest
 * child's height, never below the padding height.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements MeasurePolicy {
	public TopAppBarMeasurePolicy(final FloatProvider titleSpacing, final float paddingDp) {
		this.titleSpacing = titleSpacing;
		this.paddingDp = paddingDp;
	}

	/**
	 * Each child is the first in list order with its layout id, and the searches are nested, so
	 * the title is measured only after both icons. A missing id ends in
	 * CollectionErrors.noMatchingElement and Preconditions.fail instead of a layout.
	 */
	@Override
	public MutableStateHolder measure(
		final ElementFactory ring,
		final List<? extends ValueAccessor> measurables,
		final long constraints
	) {
		var height = 0;
		final var navigationCount = measurables.size();
		for (var navigationIndex = 0; navigationIndex < navigationCount; navigationIndex++) {
			final ValueAccessor navigationMeasurable = measurables.get(navigationIndex);
			if (ComposeParcelUtils.nullSafeEquals(LayoutIdUtils.layoutIdOf(navigationMeasurable), "navigationIcon")) {
				final var placeable2 = navigationMeasurable.measure(
					PackedConstraints.copy(constraints, 0, 0, 0, 0, 14)
				);
				final var actionCount = measurables.size();
				for (var actionIndex = 0; actionIndex < actionCount; actionIndex++) {
					final ValueAccessor actionMeasurable = measurables.get(actionIndex);
					if (ComposeParcelUtils.nullSafeEquals(LayoutIdUtils.layoutIdOf(actionMeasurable), "actionIcons")) {
						final var placeable3 = actionMeasurable.measure(
							PackedConstraints.copy(constraints, 0, 0, 0, 0, 14)
						);
						final int titleHorizontalSpace;
						// An unbounded max width is passed on unchanged; otherwise the title gets
						// what the icons leave, never negative. With max width 400, a 48 wide icon
						// and 96 wide actions, the title gets 256.
						if (PackedConstraints.maxWidth(constraints) == Integer.MAX_VALUE) {
							titleHorizontalSpace = PackedConstraints.maxWidth(constraints);
						} else {
							titleHorizontalSpace =
								Math.max(0, PackedConstraints.maxWidth(constraints) - placeable2.width - placeable3.width);
						}

						final var titleCount = measurables.size();
						for (var titleIndex = 0; titleIndex < titleCount; titleIndex++) {
							final ValueAccessor titleMeasurable = measurables.get(titleIndex);
							if (ComposeParcelUtils.nullSafeEquals(LayoutIdUtils.layoutIdOf(titleMeasurable), "title")) {
								final var placeableTitle = titleMeasurable.measure(
									PackedConstraints.copy(constraints, 0, titleHorizontalSpace, 0, 0, 12)
								);
								// Integer.MIN_VALUE from computeSize means no baseline, so 0 is
								// used.
								final var titleBaseline = placeableTitle.computeSize(Defaults7.DEFAULT_SECOND) != Integer.MIN_VALUE
									? placeableTitle.computeSize(Defaults7.DEFAULT_SECOND)
									: 0;

								final var titleSpacingFloat = titleSpacing.invoke();
								// A NaN spacing counts as 0; otherwise it is rounded to whole
								// pixels.
								final var titleSpacingPx = Float.isNaN(titleSpacingFloat) ? 0 : Preconditions5.roundToInt(titleSpacingFloat);

								final var paddingPx = ring.toPx(paddingDp);
								// The bar is at least paddingDp tall in pixels, even with a short
								// title.
								final var contentHeight = Math.max(paddingPx, placeableTitle.height);

								// With unbounded max height the spacing is ignored; otherwise it
								// is added, so contentHeight 64 with spacing -10 gives 54, and
								// spacing -80 gives -16.
								if (PackedConstraints.maxHeight(constraints) == Integer.MAX_VALUE) {
									height = contentHeight;
								} else {
									final var finalButtonY = titleSpacingPx + contentHeight;
									// A negative sum leaves the height at 0
									if (finalButtonY >= 0) {
										height = finalButtonY;
									}
								}
								// The bar always takes the full max width.
								final var width = PackedConstraints.maxWidth(constraints);

								// No alignment lines are reported; CenteringLayoutAction receives
								// the placeables, final height, constraints, scope, this policy,
								// baseline and contentHeight to position the children.
								return ring.create(
									width,
									height,
									EmptyMaps.EMPTY,
									new CenteringLayoutAction(
										placeable2, height, placeableTitle, placeable3, constraints, ring,
										this, titleBaseline, contentHeight));
							}
						}
						CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
						Preconditions.fail();
						return null;
					}
				}
				CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
				Preconditions.fail();
				return null;
			}
		}
		CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
		Preconditions.fail();
		return null;
	}

	@Override
	public int minIntrinsicWidth(
		final IntrinsicMeasureScope intrinsicMeasureScope,
		final List<? extends ValueAccessor> measurables,
		final int i
	) {
		// Widths add up, as for children placed side by side; the height argument i is forwarded
		// to each child.
		var sum = 0;
		var index = 0;
		var boundedIndex = measurables.size();

		while (index < boundedIndex) {
			sum += measurables.get(index).minIntrinsicWidth(i);
			++index;
		}

		return sum;
	}

	@Override
	public int maxIntrinsicWidth(
		final IntrinsicMeasureScope intrinsicMeasureScope,
		final List<? extends ValueAccessor> measurables,
		final int i
	) {
		// Same sum, using each child's max intrinsic width.
		var sum = 0;
		var index = 0;
		var boundedIndex = measurables.size();

		while (index < boundedIndex) {
			sum += measurables.get(index).maxIntrinsicWidth(i);
			++index;
		}

		return sum;
	}

	@Override
	public int minIntrinsicHeight(
		final IntrinsicMeasureScope intrinsicMeasureScope,
		final List<? extends ValueAccessor> measurables,
		final int i
	) {
		// Returns the tallest child's min intrinsic height for width i, at least the padding
		// height; an empty list gives the padding height alone. titleSpacing is not applied here,
		// unlike in measure.
		final var paddingPx = intrinsicMeasureScope.toPx(paddingDp);
		final Integer maxContentHeight;
		if (measurables.isEmpty()) {
			maxContentHeight = null;
		} else {
			var maxValue = measurables.get(0).minIntrinsicHeight(i);
			final var lastIndex = measurables.size() - 1;
			if (1 <= lastIndex) {
				var index = 1;

				while (true) {
					final var intValue = measurables.get(index).minIntrinsicHeight(i);
					if (((Comparable<Integer>) intValue).compareTo(maxValue) > 0) {
						maxValue = intValue;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}

			maxContentHeight = (Integer) maxValue;
		}

		return Math.max(paddingPx, maxContentHeight != null ? (int) maxContentHeight : 0);
	}

	@Override
	public int maxIntrinsicHeight(
		final IntrinsicMeasureScope intrinsicMeasureScope,
		final List<? extends ValueAccessor> measurables,
		final int i
	) {
		// Same as minIntrinsicHeight, but with each child's max intrinsic height.
		final var paddingPx = intrinsicMeasureScope.toPx(paddingDp);
		final Integer maxContentHeight;
		if (measurables.isEmpty()) {
			maxContentHeight = null;
		} else {
			var maxValue = measurables.get(0).maxIntrinsicHeight(i);
			final var lastIndex = measurables.size() - 1;
			if (1 <= lastIndex) {
				var index = 1;

				while (true) {
					final var intValue = measurables.get(index).maxIntrinsicHeight(i);
					if (((Comparable<Integer>) intValue).compareTo(maxValue) > 0) {
						maxValue = intValue;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}

			maxContentHeight = (Integer) maxValue;
		}

		return Math.max(paddingPx, maxContentHeight != null ? (int) maxContentHeight : 0);
	}

	public final FloatProvider titleSpacing;
	public final float paddingDp;
}
