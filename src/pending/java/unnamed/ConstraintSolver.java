/*
 * Collects widget runs under one root run and measures that run along one axis against a
 * container's anchors. maxPath and minPath recurse through each DependencyNode's dependents,
 * forward from a start or backward from an end, carrying an offset that grows by margins and run
 * values, and return the extreme offset reached. computeOffset chooses a formula by which of the
 * run's ends target the container's anchors, combining those walks with the run's value, its
 * margins and, when both ends are attached, its bias.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintSolver {
    public WidgetRun node = null;
    public final ArrayList children = new ArrayList();

    public ConstraintSolver(WidgetRun widgetRun) {
        this.node = widgetRun;
    }

    // Largest offset reachable by walking forward from the given node.
    public static long maxPath(DependencyNode observableBase, long j) {
        WidgetRun widgetRun = observableBase.widget;
        ArrayList arrayList = observableBase.dependents;
        WidgetRun widgetRun2 = widgetRun;
        // A node owned by a HelperRun ends the walk and returns the offset unchanged.
        if (widgetRun2 instanceof HelperRun) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Observer dependency = (Observer) arrayList.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode observableBase2 = (DependencyNode) dependency;
                // Dependents on this same run are skipped; the step from this run's start to its
                // end is taken once, below.
                if (observableBase2.widget != widgetRun2) {
                    // Each dependent starts from j plus its own margin, not from the running
                    // maximum, so sibling paths do not add up; only the largest survives.
                    j2 = Math.max(j2, maxPath(observableBase2, observableBase2.margin + j));
                }
            }
        }
        DependencyNode observableBase3 = widgetRun2.start;
        DependencyNode observableBase4 = widgetRun2.end;
        if (observableBase == observableBase3) {
            long value = widgetRun2.getValue() + j;
            // From the start node the walk also crosses the run: with j 10, value 50 and end
            // margin 8, it continues at 60 and also offers 60 - 8 = 52 as a candidate.
            return Math.max(Math.max(j2, maxPath(observableBase4, value)), value - observableBase4.margin);
        }
        return j2;
    }

    // Smallest offset reachable by walking backward from the given node.
    public static long minPath(DependencyNode observableBase, long j) {
        WidgetRun widgetRun = observableBase.widget;
        ArrayList arrayList = observableBase.dependents;
        WidgetRun widgetRun2 = widgetRun;
        if (widgetRun2 instanceof HelperRun) {
            return j;
        }
        int size = arrayList.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Observer dependency = (Observer) arrayList.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode observableBase2 = (DependencyNode) dependency;
                if (observableBase2.widget != widgetRun2) {
                    j2 = Math.min(j2, minPath(observableBase2, observableBase2.margin + j));
                }
            }
        }
        DependencyNode observableBase3 = widgetRun2.end;
        DependencyNode observableBase4 = widgetRun2.start;
        if (observableBase == observableBase3) {
            long value = j - widgetRun2.getValue();
            // Mirror of the forward case: with j 0, value 40 and start margin 5, the walk
            // continues at -40 and also offers -45.
            return Math.min(Math.min(j2, minPath(observableBase4, value)), value - observableBase4.margin);
        }
        return j2;
    }

    public final void addChild(WidgetRun widgetRun) {
        this.children.add(widgetRun);
    }

    public final long computeOffset(ContainerWidget container, int i) {
        boolean contains;
        WidgetRun widgetRun = this.node;
        // Returns 0 when the run's axis differs from i: an OrientedRun compares its orientation
        // field, while other runs must be a HorizontalRun for i 0 or a VerticalRun otherwise.
        if (widgetRun instanceof OrientedRun ? ((OrientedRun) widgetRun).orientation != i : i == 0 ? !(widgetRun instanceof HorizontalRun) : !(widgetRun instanceof VerticalRun)) {
            return 0L;
        }
        // For i 0 the anchors come from the container's left run, otherwise from its right run.
        DependencyNode observableBase = (i == 0 ? container.left : container.right).start;
        DependencyNode observableBase2 = (i == 0 ? container.left : container.right).end;
        WidgetRun widgetRun2 = widgetRun;
        DependencyNode observableBase3 = widgetRun2.start;
        DependencyNode observableBase4 = widgetRun2.start;
        DependencyNode observableBase5 = widgetRun2.end;
        // contains2 is true when the run's start targets the container's start anchor; contains is
        // true when the run's end targets the container's end anchor.
        boolean contains2 = observableBase3.targets.contains(observableBase);
        contains = observableBase5.targets.contains(observableBase2);
        long value = widgetRun2.getValue();
        if (contains2 && contains) {
            long maxPath = maxPath(observableBase4, 0L);
            long minPath = minPath(observableBase5, 0L);
            // With maxPath 100, value 40 and end margin 10, j is 60, and since 60 >= -10 it
            // becomes 70.
            long j = maxPath - value;
            int i2 = observableBase5.margin;
            if (j >= (-i2)) {
                j += i2;
            }
            // With minPath -80, value 40 and start margin 5, j2 is 40 and j4 is 35; since 35 >= 5
            // it becomes 30.
            long j2 = (-minPath) - value;
            long j3 = observableBase4.margin;
            long j4 = j2 - j3;
            if (j4 >= j3) {
                j4 -= j3;
            }
            LayoutWidget layoutWidget = widgetRun2.widget;
            float biasPercent;
            if (i == 0) {
                biasPercent = layoutWidget.horizontalBiasPercent;
            } else if (i == 1) {
                biasPercent = layoutWidget.verticalBiasPercent;
            } else {
                biasPercent = -1.0f;
            }
            // Only a positive bias gives a total; the sum is cut to a long before it is stored as
            // a float. With bias 0.5, j 70 and j4 30: 140 + 60 = 200. Bias 0 or below, including
            // the -1 used when i is neither 0 nor 1, gives 0.
            float total = biasPercent > 0.0f ? (long) (j / (1.0f - biasPercent) + j4 / biasPercent) : 0L;
            // Rounds total times bias to the nearest whole number: 200 * 0.5 + 0.5 = 100.5, giving
            // 100.
            long j5 = (long) (total * biasPercent + 0.5f);
            long j6 = j5 + value + (long) HashUtils.lerp(1.0f, biasPercent, total, 0.5f);
            // The start margin is added and the end margin taken away from the combined span.
            return observableBase4.margin + j6 - observableBase5.margin;
        } else if (contains2) {
            // Only the start is attached: the larger of the forward walk, begun at the start
            // margin, and value plus start margin.
            return Math.max(maxPath(observableBase4, observableBase4.margin), value + observableBase4.margin);
        } else {
            if (contains) {
                // Only the end is attached: the negated backward walk, begun at the end margin, or
                // value minus end margin, whichever is larger.
                return Math.max(-minPath(observableBase5, observableBase5.margin), (-observableBase5.margin) + value);
            }
            // Neither end is attached: start margin 8, value 50 and end margin 3 give 55.
            return (observableBase4.margin + widgetRun2.getValue()) - observableBase5.margin;
        }
    }
}
