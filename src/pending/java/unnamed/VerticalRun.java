/*
 * Vertical layout run for one widget: apply wires its start, end, midTarget and dimension nodes
 * into a dependency graph, and observe later turns resolved neighbours into concrete sizes and
 * positions. apply chooses links by which of the widget's anchors at indices 2, 3 and 4 have
 * targets, by mode (read from dimensions[1]) and by whether the dimension is already resolved.
 * Known distances use addTarget, and distances that wait on another node's value use
 * addDependency. applyDimension copies the resolved start into the widget, and reset and
 * resetState clear the nodes between passes.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Third vertical node beside start and end; linked at widget.offset from start when the widget
     * hasPivot, or to the anchor at index 4.
     */
    public DependencyNode midTarget;
    /**
     * Supplies the start-to-midTarget distance to addDependency; created in apply only while the
     * dimension is unresolved and the widget hasPivot.
     */
    public DimensionHelper helper;

    /**
     * When the dimension is resolved and the widget isChained, nodes get fixed offsets and apply
     * returns early. Otherwise the dimension's own dependencies are set up first, then start, end
     * and midTarget are tied to whichever anchor targets exist. If the dimension ends with no
     * targets, it is marked ready.
     */
    @Override
    public final void apply() {
        DependencyNode midTarget = this.midTarget;
        MeasureRequest widget = this.widget;
        boolean isChained = widget.isChained;
        DeferredNotifier dimension = this.dimension;
        // A chained widget takes its current dimension at once, which sends it down the resolved
        // branches below.
        if (isChained) {
            dimension.setValue(widget.getDimension());
        }
        boolean wasResolved = dimension.resolved;
        ArrayList dependents = dimension.dependents;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!wasResolved) {
            MeasureRequest constraintWidget = this.widget;
            // Mode is reread from the second dimensions entry on every apply until the dimension
            // resolves.
            this.mode = constraintWidget.dimensions[1];
            if (constraintWidget.hasPivot) {
                this.helper = new DimensionHelper(this);
            }
            int mode = this.mode;
            if (mode != 3) {
                // Mode 4 under a parent whose own second entry is 1 spans the parent minus both
                // anchor offsets: parent 500 with offsets 10 and 20 gives 470, with start linked
                // to the parent start at 10 and end to the parent end at -20.
                if (mode == 4) {
                    MeasureRequest parent = this.widget.parent;
                    if (parent != null && parent.dimensions[1] == 1) {
                        int size = parent.getDimension() - this.widget.startAnchor.getResolvedOffset() - this.widget.endAnchor.getResolvedOffset();
                        WidgetRun.addTarget(start, parent.run.start, this.widget.startAnchor.getResolvedOffset());
                        WidgetRun.addTarget(end, parent.run.end, -this.widget.endAnchor.getResolvedOffset());
                        dimension.setValue(size);
                        return;
                    }
                }
                // Mode 1 copies the widget's dimension directly; other modes, including mode 4
                // without such a parent, stay unresolved here.
                if (mode == 1) {
                    dimension.setValue(this.widget.getDimension());
                }
            }
        } else if (this.mode == 4) {
            MeasureRequest constraintWidget = this.widget;
            MeasureRequest parent = constraintWidget.parent;
            if (parent != null && parent.dimensions[1] == 1) {
                WidgetRun.addTarget(start, parent.run.start, constraintWidget.startAnchor.getResolvedOffset());
                WidgetRun.addTarget(end, parent.run.end, -this.widget.endAnchor.getResolvedOffset());
                return;
            }
        }
        // Read again because the steps above may have just set the value.
        boolean isResolved = dimension.resolved;
        if (isResolved) {
            MeasureRequest constraintWidget = this.widget;
            if (constraintWidget.isChained) {
                LayoutAnchor[] anchors = constraintWidget.anchors;
                LayoutAnchor topAnchor = anchors[2];
                LayoutAnchor topTarget = topAnchor.target;
                // Top and bottom both targeted: a fixed widget only records the two margins;
                // otherwise start and end are linked to the resolved anchor nodes and marked
                // propagated.
                if (topTarget != null && anchors[3].target != null) {
                    boolean isFixed = constraintWidget.isFixed();
                    MeasureRequest constraintWidget2 = this.widget;
                    if (isFixed) {
                        start.margin = constraintWidget2.anchors[2].getResolvedOffset();
                        end.margin = -this.widget.anchors[3].getResolvedOffset();
                    } else {
                        DependencyNode topNode = WidgetRun.resolveStart(constraintWidget2.anchors[2]);
                        if (topNode != null) {
                            WidgetRun.addTarget(start, topNode, this.widget.anchors[2].getResolvedOffset());
                        }
                        DependencyNode bottomNode = WidgetRun.resolveStart(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            WidgetRun.addTarget(end, bottomNode, -this.widget.anchors[3].getResolvedOffset());
                        }
                        start.propagated = true;
                        end.propagated = true;
                    }
                    MeasureRequest constraintWidget3 = this.widget;
                    if (constraintWidget3.hasPivot) {
                        WidgetRun.addTarget(midTarget, start, constraintWidget3.offset);
                    }
                    return;
                }
                // Top only: start is linked to the top node at its offset, and end to start at
                // dimension.value.
                if (topTarget != null) {
                    DependencyNode topNode = WidgetRun.resolveStart(topAnchor);
                    if (topNode != null) {
                        WidgetRun.addTarget(start, topNode, this.widget.anchors[2].getResolvedOffset());
                        WidgetRun.addTarget(end, start, dimension.value);
                        MeasureRequest constraintWidget2 = this.widget;
                        if (constraintWidget2.hasPivot) {
                            WidgetRun.addTarget(midTarget, start, constraintWidget2.offset);
                        }
                    }
                    return;
                }
                // Bottom only, the mirror case: end follows the bottom node and start sits
                // dimension.value before end.
                LayoutAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode bottomNode = WidgetRun.resolveStart(bottomAnchor);
                    if (bottomNode != null) {
                        WidgetRun.addTarget(end, bottomNode, -this.widget.anchors[3].getResolvedOffset());
                        WidgetRun.addTarget(start, end, -dimension.value);
                    }
                    MeasureRequest constraintWidget2 = this.widget;
                    if (constraintWidget2.hasPivot) {
                        WidgetRun.addTarget(midTarget, start, constraintWidget2.offset);
                    }
                    return;
                }
                // Centre anchor at index 4: midTarget follows the centre node, start sits
                // widget.offset before it, and end sits one size after start.
                LayoutAnchor centerAnchor = anchors[4];
                if (centerAnchor.target != null) {
                    DependencyNode centerNode = WidgetRun.resolveStart(centerAnchor);
                    if (centerNode != null) {
                        WidgetRun.addTarget(midTarget, centerNode, 0);
                        WidgetRun.addTarget(start, midTarget, -this.widget.offset);
                        WidgetRun.addTarget(end, start, dimension.value);
                    }
                    return;
                }
                // No vertical anchor targets: a non-barrier widget with a parent and no target on
                // anchor 7 is linked getSize() from the parent's start.
                if (!(constraintWidget instanceof BarrierRequest) && constraintWidget.parent != null && constraintWidget.anchorAt(7).target == null) {
                    MeasureRequest constraintWidget2 = this.widget;
                    WidgetRun.addTarget(start, constraintWidget2.parent.run.start, constraintWidget2.getSize());
                    WidgetRun.addTarget(end, start, dimension.value);
                    MeasureRequest constraintWidget3 = this.widget;
                    if (constraintWidget3.hasPivot) {
                        WidgetRun.addTarget(midTarget, start, constraintWidget3.offset);
                    }
                }
                return;
            }
        }
        // An unresolved mode-3 dimension waits on another run's dimension: the parent's when
        // orientation is 2, or the firstRun's when orientation is 3, the widget is not fixed and
        // wrapMode is not 3. Start and end become its dependents so they hear of the size. All
        // other cases register this run with the dimension instead.
        if (!isResolved && this.mode == 3) {
            MeasureRequest constraintWidget = this.widget;
            int orientation = constraintWidget.orientation;
            if (orientation != 2) {
                if (orientation == 3 && !constraintWidget.isFixed()) {
                    MeasureRequest constraintWidget2 = this.widget;
                    if (constraintWidget2.wrapMode != 3) {
                        DependencyNode firstDimension = constraintWidget2.firstRun.dimension;
                        targets.add(firstDimension);
                        firstDimension.dependents.add(dimension);
                        dimension.propagated = true;
                        dependents.add(start);
                        dependents.add(end);
                    }
                }
            } else {
                MeasureRequest parent = constraintWidget.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.run.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependents.add(dimension);
                    dimension.propagated = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            dimension.register(this);
        }
        // Second pass: links whose distance is not yet known, given to addDependency as 1 or -1
        // times a node's value.
        MeasureRequest current = this.widget;
        LayoutAnchor[] anchors = current.anchors;
        LayoutAnchor topAnchor = anchors[2];
        LayoutAnchor topTarget = topAnchor.target;
        if (topTarget != null && anchors[3].target != null) {
            boolean isFixed = current.isFixed();
            MeasureRequest constraintWidget = this.widget;
            if (isFixed) {
                start.margin = constraintWidget.anchors[2].getResolvedOffset();
                end.margin = -this.widget.anchors[3].getResolvedOffset();
            } else {
                // Between two anchors with a non-fixed widget, this run registers on both resolved
                // anchor nodes and sets runState to 4, leaving placement to observe.
                DependencyNode topNode = WidgetRun.resolveStart(constraintWidget.anchors[2]);
                DependencyNode bottomNode = WidgetRun.resolveStart(this.widget.anchors[3]);
                if (topNode != null) {
                    topNode.register(this);
                }
                if (bottomNode != null) {
                    bottomNode.register(this);
                }
                this.runState = 4;
            }
            if (this.widget.hasPivot) {
                addDependency(midTarget, start, 1, this.helper);
            }
        } else if (topTarget != null) {
            DependencyNode topNode = WidgetRun.resolveStart(topAnchor);
            if (topNode != null) {
                WidgetRun.addTarget(start, topNode, this.widget.anchors[2].getResolvedOffset());
                addDependency(end, start, 1, dimension);
                if (this.widget.hasPivot) {
                    addDependency(midTarget, start, 1, this.helper);
                }
                // A mode-3 widget with a positive ratio whose firstRun is also mode 3 makes the
                // dimension depend on the firstRun's dimension, with this run as owner.
                if (this.mode == 3) {
                    MeasureRequest constraintWidget = this.widget;
                    if (constraintWidget.ratio > 0.0F) {
                        WidgetRun firstRun = constraintWidget.firstRun;
                        if (firstRun.mode == 3) {
                            firstRun.dimension.dependents.add(dimension);
                            targets.add(this.widget.firstRun.dimension);
                            dimension.owner = this;
                        }
                    }
                }
            }
        } else {
            LayoutAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode bottomNode = WidgetRun.resolveStart(bottomAnchor);
                if (bottomNode != null) {
                    WidgetRun.addTarget(end, bottomNode, -this.widget.anchors[3].getResolvedOffset());
                    // Start is derived backwards from end, one dimension value before it.
                    addDependency(start, end, -1, dimension);
                    if (this.widget.hasPivot) {
                        addDependency(midTarget, start, 1, this.helper);
                    }
                }
            } else {
                LayoutAnchor centerAnchor = anchors[4];
                if (centerAnchor.target != null) {
                    DependencyNode centerNode = WidgetRun.resolveStart(centerAnchor);
                    if (centerNode != null) {
                        WidgetRun.addTarget(midTarget, centerNode, 0);
                        // Start lies one helper value before the centre-linked midTarget, and end
                        // one size after start.
                        addDependency(start, midTarget, -1, this.helper);
                        addDependency(end, start, 1, dimension);
                    }
                } else if (!(current instanceof BarrierRequest)) {
                    MeasureRequest parent = current.parent;
                    if (parent != null) {
                        WidgetRun.addTarget(start, parent.run.start, current.getSize());
                        addDependency(end, start, 1, dimension);
                        if (this.widget.hasPivot) {
                            addDependency(midTarget, start, 1, this.helper);
                        }
                        if (this.mode == 3) {
                            MeasureRequest constraintWidget = this.widget;
                            if (constraintWidget.ratio > 0.0F) {
                                WidgetRun firstRun = constraintWidget.firstRun;
                                if (firstRun.mode == 3) {
                                    firstRun.dimension.dependents.add(dimension);
                                    targets.add(this.widget.firstRun.dimension);
                                    dimension.owner = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no targets the dimension depends on nothing, so it is flagged ready for observe.
        if (targets.size() == 0) {
            dimension.ready = true;
        }
    }

    /**
     * False only for mode 3 with a nonzero orientation, the cases whose size waits on another
     * node.
     */
    @Override
    public final boolean isTerminal() {
        return this.mode != 3 || this.widget.orientation == 0;
    }

    /**
     * Copies the start position into widget.fixedPosition once start is resolved; an unresolved
     * start leaves the widget untouched.
     */
    @Override
    public final void applyDimension() {
        DependencyNode start = this.start;
        if (start.resolved) {
            this.widget.fixedPosition = start.value;
        }
    }

    /**
     * Unless HashUtils.kindOf(runState) is 3, it first tries to size a ready, unresolved mode-3
     * dimension, then places start and end once both are ready. Kind 3 instead hands the widget's
     * start and end anchors to applyChain.
     */
    @Override
    public final void observe(Observer source) {
        if (HashUtils.kindOf(this.runState) != 3) {
            DeferredNotifier dimension = this.dimension;
            if (dimension.ready && !dimension.resolved && this.mode == 3) {
                MeasureRequest widget = this.widget;
                int orientation = widget.orientation;
                if (orientation != 2) {
                    if (orientation == 3) {
                        DependencyNode firstDimension = widget.firstRun.dimension;
                        if (firstDimension.resolved) {
                            int ratioType = widget.ratioType;
                            int size;
                            // ratioType 0 multiplies by ratio, 1 and -1 divide, and any other
                            // value gives 0. Adding 0.5 before the int cast rounds non-negative
                            // results: 200 with ratio 1.5 gives 300 when multiplied and 133 when
                            // divided.
                            if (ratioType != -1) {
                                if (ratioType == 0) {
                                    size = (int) (firstDimension.value * widget.ratio + 0.5F);
                                } else if (ratioType != 1) {
                                    size = 0;
                                } else {
                                    size = (int) (firstDimension.value / widget.ratio + 0.5F);
                                }
                            } else {
                                size = (int) (firstDimension.value / widget.ratio + 0.5F);
                            }
                            dimension.setValue(size);
                        }
                    }
                } else {
                    // Orientation 2 scales the parent's resolved size by spacing, so 400 at 0.25
                    // gives 100.
                    MeasureRequest parent = widget.parent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.run.dimension;
                        if (parentDimension.resolved) {
                            dimension.setValue((int) (parentDimension.value * widget.spacing + 0.5F));
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            ArrayList startTargets = start.targets;
            if (start.ready) {
                DependencyNode end = this.end;
                ArrayList endTargets = end.targets;
                // Works only while start, end or the dimension is still unresolved.
                if (end.ready && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.mode == 3) {
                        MeasureRequest widget = this.widget;
                        // With wrapMode 0 and a non-fixed widget, the size is whatever fits
                        // between the first targets plus margins. Targets 100 and 300 with margins
                        // 8 and -8 give start 108, end 292 and size 184. Both target lists must be
                        // non-empty here, since their first entries are read without a check.
                        if (widget.wrapMode == 0 && !widget.isFixed()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.setValue(startPosition);
                            end.setValue(endPosition);
                            dimension.setValue(endPosition - startPosition);
                            return;
                        }
                    }
                    // sizingType 1 caps the space between the anchors at dimension.childCount. For
                    // example, 150 available with a size of 120 gives 120.
                    if (!dimension.resolved && this.mode == 3 && this.sizingType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startPosition;
                        int maxSize = dimension.childCount;
                        if (available < maxSize) {
                            dimension.setValue(available);
                        } else {
                            dimension.setValue(maxSize);
                        }
                    }
                    // With a known size, start is placed by bias within the free space and end one
                    // size after it. For different targets the margin-adjusted positions are used:
                    // 0 to 300 with size 100 and bias 0.3 gives start 60 and end 160. When both
                    // targets are the same node, margins are ignored and bias becomes 0.5,
                    // centring on it: value 100 with size 40 gives start 80 and end 120.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.bias;
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        start.setValue((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5F)));
                        end.setValue(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        MeasureRequest widget = this.widget;
        applyChain(widget.startAnchor, widget.endAnchor, 1);
    }

    /**
     * Full reset for a new solve: drops the run group and clears all four nodes and this run's
     * resolved flag.
     */
    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.midTarget.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    /**
     * Clears the three position nodes and marks them and the dimension unresolved; it keeps the
     * run group and does not call clear on the dimension.
     */
    public final void resetState() {
        this.resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode midTarget = this.midTarget;
        midTarget.clear();
        midTarget.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.label;
    }

    public VerticalRun(MeasureRequest widget) {
        super(widget);
    }
}
