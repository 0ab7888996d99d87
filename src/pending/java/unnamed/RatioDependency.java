/*
 * Dependency run whose start node is set from a widget's begin value, its end value or its ratio
 * along one axis. The constructor resets both axis runs of the widget. apply links the start node
 * to the horizontal or vertical run chosen by ratioSide, and ties both ends of that run to the
 * start node. updateValue then fills in the start value from the first target and the ratio.
 */
package unnamed;

public final class RatioDependency extends s59 {

    public RatioDependency(final p63 mWidget) {
        super(mWidget);
        mWidget.horizontalRun.reset();
        mWidget.verticalRun.reset();
        // ratioSide picks the axis; in apply, 1 means horizontal and any other value means
        // vertical.
        this.orientation = mWidget.ratioSide;
    }

    @Override
    public final void apply() {
        final MeasureRequest widget = this.widget;
        final int begin = ((p63)widget).begin;
        final int end = ((p63)widget).end;
        // -1 means unset, and begin wins over end when both are set. With begin, start follows the
        // axis start at margin begin. With end, start follows the axis end at margin -end, so an
        // end of 20 gives -20. With neither, start is marked propagated and follows the axis end
        // with no margin.
        if (((p63)widget).ratioSide == 1) {
            if (begin != -1) {
                this.start.targets.add(widget.runs.horizontalRun.start);
                this.widget.runs.horizontalRun.start.dependents.add(this.start);
                this.start.margin = begin;
            }
            else if (end != -1) {
                this.start.targets.add(widget.runs.horizontalRun.end);
                this.widget.runs.horizontalRun.end.dependents.add(this.start);
                this.start.margin = -end;
            }
            else {
                this.start.propagated = true;
                this.start.targets.add(widget.runs.horizontalRun.end);
                this.widget.runs.horizontalRun.end.dependents.add(this.start);
            }
            // The widget's own start and end become dependents of this start node, and this start
            // node becomes a target of each.
            this.addDependency(this.widget.horizontalRun.start);
            this.addDependency(this.widget.horizontalRun.end);
        }
        else {
            // Same three cases as above, but applied to the vertical run.
            if (begin != -1) {
                this.start.targets.add(widget.runs.verticalRun.start);
                this.widget.runs.verticalRun.start.dependents.add(this.start);
                this.start.margin = begin;
            }
            else if (end != -1) {
                this.start.targets.add(widget.runs.verticalRun.end);
                this.widget.runs.verticalRun.end.dependents.add(this.start);
                this.start.margin = -end;
            }
            else {
                this.start.propagated = true;
                this.start.targets.add(widget.runs.verticalRun.end);
                this.widget.runs.verticalRun.end.dependents.add(this.start);
            }
            this.addDependency(this.widget.verticalRun.start);
            this.addDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void updateValue(final jr1 observer) {
        final DependencyNode start = this.start;
        if (start.ready) {
            if (!start.resolved) {
                // The first target added in apply supplies the dimension that gets scaled by the
                // ratio.
                final DependencyNode dimensionDependency = (DependencyNode) start.targets.get(0);
                // Computes value × ratio + 0.5, then truncates, e.g. 3 × 0.5 + 0.5 = 2.0 gives 2.
                // This runs only once start is ready and not yet resolved.
                start.setValue((int)((dimensionDependency.value * ((p63)this.widget).ratio) + 0.5f));
            }
        }
    }

    /**
     * Makes a two-way link: the given node becomes a dependent of this start node, and this start
     * node becomes one of its targets.
     */
    public final void addDependency(final DependencyNode start) {
        final DependencyNode start2 = this.start;
        start2.dependents.add(start);
        start.targets.add(start2);
    }
}
