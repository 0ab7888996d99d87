/*
 * Layout measure block whose intrinsic size queries are answered by running measure itself. Each
 * default method wraps the measurable in an adapter tagged as min or max and as width or height.
 * It builds constraints from the one known dimension and calls measure with a density delegate
 * that carries the context's layout direction. The answer is then read back from the returned
 * holder.
 */
package unnamed;

public interface IntrinsicMeasureBlock extends ClosableResource, LayoutAwareNode {
   MutableStateHolder measure(ElementFactory context, ValueAccessor measurable, long constraints);

   default int minIntrinsicWidth(MeasureContext context, ValueAccessor measurable, int height) {
      MeasureSpecAdapter adapter = new MeasureSpecAdapter(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte)2);
      // The known height goes into the fourth constraint argument and the others are zero, leaving
      // width open for the query.
      long constraints = SizeConstraints.createWithDefaults(0, 0, 0, height, 7);
      LayoutDirection direction = context.getLayoutDirection();
      // Width queries read size() from the result, while the height queries below read version().
      return this.measure(new DensityDelegate(context, direction), adapter, constraints).size();
   }

   default int minIntrinsicHeight(MeasureContext context, ValueAccessor measurable, int width) {
      MeasureSpecAdapter adapter = new MeasureSpecAdapter(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte)2);
      // The known width is passed as the second constraint argument, leaving height open for the
      // query.
      long constraints = SizeConstraints.createWithDefaults(0, width, 0, 0, 13);
      LayoutDirection direction = context.getLayoutDirection();
      return this.measure(new DensityDelegate(context, direction), adapter, constraints).version();
   }

   default int maxIntrinsicWidth(MeasureContext context, ValueAccessor measurable, int height) {
      // The max variants differ from the min ones only in the IntrinsicMinMax tag given to the
      // adapter.
      MeasureSpecAdapter adapter = new MeasureSpecAdapter(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte)2);
      long constraints = SizeConstraints.createWithDefaults(0, 0, 0, height, 7);
      LayoutDirection direction = context.getLayoutDirection();
      return this.measure(new DensityDelegate(context, direction), adapter, constraints).size();
   }

   default int maxIntrinsicHeight(MeasureContext context, ValueAccessor measurable, int width) {
      MeasureSpecAdapter adapter = new MeasureSpecAdapter(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte)2);
      long constraints = SizeConstraints.createWithDefaults(0, width, 0, 0, 13);
      LayoutDirection direction = context.getLayoutDirection();
      return this.measure(new DensityDelegate(context, direction), adapter, constraints).version();
   }
}
