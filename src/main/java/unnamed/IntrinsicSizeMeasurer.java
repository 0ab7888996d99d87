/*
 * Measures groups of children, with intrinsic sizes derived from that measurement. Each default
 * intrinsic method keeps the nested list shape. It wraps every child in a MeasureSpecAdapter
 * tagged Min or Max and Width or Height. It builds constraints from the given size, then calls
 * measure with a DensityDelegate over the scope and its layout direction. Height queries return
 * the result's version() and width queries return its size(), so an implementation of measure must
 * fill in both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicSizeMeasurer {
    /**
     * This is the only abstract method, and all four intrinsic queries route through it.
     */
    MutableStateHolder measure(ElementFactory elementFactory, ArrayList arrayList, long j);

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, ArrayList arrayList, int i) {
        // Keeps one inner list per outer entry, in the same order, so measure sees the groups as
        // given.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ValueAccessor measurable = (ValueAccessor) list.get(i3);
                arrayList3.add(new MeasureSpecAdapter(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        // Height queries pass the size in the second argument with 13. Width queries pass it in
        // the fourth with 7. Keep each pair matched when editing.
        long jCreateWithDefaults = SizeConstraints.createWithDefaults(0, i, 0, 0, 13);
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), arrayList2, jCreateWithDefaults).version();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ValueAccessor measurable = (ValueAccessor) list.get(i3);
                arrayList3.add(new MeasureSpecAdapter(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        // Same shape as the height case, but with the size in the fourth argument and 7 as the
        // last value.
        long jCreateWithDefaults = SizeConstraints.createWithDefaults(0, 0, 0, i, 7);
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), arrayList2, jCreateWithDefaults).size();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ValueAccessor measurable = (ValueAccessor) list.get(i3);
                arrayList3.add(new MeasureSpecAdapter(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        long jCreateWithDefaults = SizeConstraints.createWithDefaults(0, 0, 0, i, 7);
        // Differs from maxIntrinsicWidth only in the Min tag on each adapter.
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), arrayList2, jCreateWithDefaults).size();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, ArrayList arrayList, int i) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ValueAccessor measurable = (ValueAccessor) list.get(i3);
                arrayList3.add(new MeasureSpecAdapter(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        long jCreateWithDefaults = SizeConstraints.createWithDefaults(0, i, 0, 0, 13);
        // Differs from maxIntrinsicHeight only in the Min tag on each adapter.
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), arrayList2, jCreateWithDefaults).version();
    }
}
