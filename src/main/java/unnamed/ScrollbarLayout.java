/*
 * Measures its single child with the scroll axis unbounded (vertical when reversed is true,
 * horizontal otherwise) and sizes itself to the child, clamped to the incoming maximums. It writes
 * the overflow, its own extent and the child's extent into the shared FlowStateHolder. bind
 * publishes a ScrollAxisRange under the matching accessibility key, and placement is handed to
 * DispatchLambda3 along with the overflow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Layout node that lets its child be larger than its own bounds along the scroll axis
 * and publishes the resulting scroll range to its state.
 */
public final class ScrollbarLayout
		extends ModifierNode
		implements IntrinsicMeasureBlock, Bindable
{
	/**
	 * Must be set before measure, which reads and writes it on each pass.
	 */
	public FlowStateHolder state;
	public boolean reversed;

	@Override
	public final int minIntrinsicWidth(
			final MeasureContext scope,
			final ValueAccessor measurable,
			final int height)
	{
		// For a vertical axis the child may be any height, so the given height becomes
		// Integer.MAX_VALUE; the height queries below do the same with width for the horizontal
		// axis.
		return measurable.minIntrinsicWidth(this.reversed ? Integer.MAX_VALUE : height);
	}

	@Override
	public final int maxIntrinsicWidth(
			final MeasureContext scope,
			final ValueAccessor measurable,
			final int height)
	{
		return measurable.maxIntrinsicWidth(this.reversed ? Integer.MAX_VALUE : height);
	}

	@Override
	public final int minIntrinsicHeight(
			final MeasureContext scope,
			final ValueAccessor measurable,
			final int width)
	{
		return measurable.minIntrinsicHeight(this.reversed ? width : Integer.MAX_VALUE);
	}

	@Override
	public final int maxIntrinsicHeight(
			final MeasureContext scope,
			final ValueAccessor measurable,
			final int width)
	{
		return measurable.maxIntrinsicHeight(this.reversed ? width : Integer.MAX_VALUE);
	}

	@Override
	public final void bind(final ResultListener3 properties)
	{
		Columns.setTraversalGroup(properties);
		ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new ChannelValueSupplier(this, (byte) 0),
		                                                      new ChannelValueSupplier(this, (byte) 1));
		if (this.reversed)
		{
			AccessibilityKey key = ColumnKeys.VERTICAL_SCROLL_RANGE;
			ClassifierType entry = Columns.properties[13];
			properties.set(key, scrollAxisRange);
		} else
		{
			AccessibilityKey key = ColumnKeys.HORIZONTAL_SCROLL_RANGE;
			ClassifierType entry = Columns.properties[12];
			properties.set(key, scrollAxisRange);
		}
	}

	@Override
	public final MutableStateHolder measure(
			final ElementFactory scope,
			ValueAccessor measurable,
			final long constraints)
	{
		DelayHelper.validateAxis(
				constraints,
				this.reversed ? Orientation.Vertical : Orientation.Horizontal);
		// Minimums drop to 0, the scroll-axis maximum becomes Integer.MAX_VALUE and the cross axis
		// keeps its incoming maximum.
		AbstractPackedLayout placeable = measurable.measure(
				PackedConstraints.copy(
						constraints,
						0,
						this.reversed ? PackedConstraints.maxWidth(constraints) : Integer.MAX_VALUE,
						0,
						this.reversed ? Integer.MAX_VALUE : PackedConstraints.maxHeight(constraints),
						5));
		int width = placeable.width;
		final int maxWidth = PackedConstraints.maxWidth(constraints);
		if (width > maxWidth)
		{
			width = maxWidth;
		}
		int height = placeable.height;
		final int maxHeight = PackedConstraints.maxHeight(constraints);
		if (height > maxHeight)
		{
			height = maxHeight;
		}
		// how far the child overflows the node along the scroll axis
		int scrollRange = placeable.height - height;
		final int horizontalRange = placeable.width - width;
		// Only the scroll axis counts: a vertical child 900 high in a 600 maximum gives 300; a
		// horizontal child 500 wide in a 400 maximum gives 100.
		if (!this.reversed)
		{
			scrollRange = horizontalRange;
		}
		FlowStateHolder var9 = this.state;
		Offset animatable = var9.upperBound;
		Offset animatable1 = var9.animatedValue;
		animatable.setValue(scrollRange);
		StateSnapshot snapshot = ByteUtils.currentSnapshot();
		Function1 observer = snapshot != null ? snapshot.getWriteObserver() : null;
		// The snapshot's write observer is set aside while animatedValue is clamped, and restored
		// in finally even if that throws; a stored 350 with a range of 300 becomes 300.
		StateSnapshot previousSnapshot = ByteUtils.resetObserverIfCurrent(snapshot);

		try
		{
			if (animatable1.getValue() > scrollRange)
			{
				animatable1.setValue(scrollRange);
			}
		}
		finally
		{
			ByteUtils.restoreSnapshot(snapshot, previousSnapshot, observer);
		}

		var9 = this.state;
		// velocity gets the node's own extent along the axis, and lowerBound gets the child's full
		// extent.
		var9.velocity.setValue(this.reversed ? height : width);
		var9 = this.state;
		var9.lowerBound.setValue(this.reversed ? placeable.height : placeable.width);
		this.state.isAnimating.setValue(Boolean.FALSE);

		return scope.create(
				width,
				height,
				EmptyMaps.EMPTY,
				new DispatchLambda3((byte) 1, scrollRange, this, placeable));
	}

	public ScrollbarLayout()
	{
	}
}
