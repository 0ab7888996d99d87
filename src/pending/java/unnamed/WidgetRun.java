/*
 * Models one orientation of a widget in a dependency-graph layout solver, using start, end and
 * dimension nodes whose values are positions and size. apply wires these nodes to nodes of the
 * parent or of anchor targets, using addTarget for fixed margins and addDependency when a position
 * also depends on the size. applyChain then resolves the dimension by match mode and the edge
 * positions by bias, once both anchor target nodes have values. applyDimension copies the start
 * value back to the widget, and reset clears only the start node.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetRun implements Observer {
   /**
    * Holds the resolved size; addDependency adds this node as a second target, so a dependent edge
    * also waits on the size.
    */
   public final DeferredNotifier dimension = new DeferredNotifier(this);
   public int offset = 0;
   /**
    * Chooses the sizing rule applyChain uses when mode is 3: 0 fills the space, 1 wraps, 2 takes a
    * share of the parent, and 3 uses the ratio.
    */
   public int matchMode;

   public boolean resolved = false;
   public final DependencyNode start = new DependencyNode(this);
   public final DependencyNode end = new DependencyNode(this);

   /**
    * Starts at 1; apply sets it to 4 when both anchors are connected and not centered.
    */
   public int runState = 1;
   public MeasureRequest widget;
   /**
    * Copied from widget.types[0] while the size is unresolved; 1, 3 and 4 each take a distinct
    * path in apply.
    */
   public int mode;
   public ConstraintSolver runGroup;

   public WidgetRun(MeasureRequest widget) {
      this.widget = widget;
   }

   /**
    * Maps the target anchor's type code to a node regardless of orientation: 1 horizontal start, 2
    * vertical start, 3 horizontal end, 4 vertical end, 5 vertical baseline. No target or any other
    * code gives null.
    */
   public static DependencyNode resolveStart(LayoutAnchor anchor) {
      LayoutAnchor targetAnchor = anchor.target;
      if (targetAnchor != null) {
         MeasureRequest widget = targetAnchor.owner;
         int type = StringConcat.typeOf(targetAnchor.type);
         if (type == 1) {
            return widget.horizontal.start;
         } else if (type == 2) {
            return widget.vertical.start;
         } else if (type == 3) {
            return widget.horizontal.end;
         } else if (type == 4) {
            return widget.vertical.end;
         } else if (type == 5) {
            return widget.vertical.baseline;
         }
      }
      return null;
   }

   /**
    * Unlike resolveStart, this picks the run from the orientation (0 horizontal, otherwise
    * vertical): codes 1 and 2 give its start and 3 and 4 its end. Code 5 and any other code give
    * null.
    */
   public static DependencyNode resolveTarget(LayoutAnchor anchor, int orientation) {
      LayoutAnchor targetAnchor = anchor.target;
      if (targetAnchor != null) {
         MeasureRequest constraintWidget = targetAnchor.owner;

         WidgetRun widgetRun;
         if (orientation == 0) {
            widgetRun = constraintWidget.horizontal;
         } else {
            widgetRun = constraintWidget.vertical;
         }

         int i = StringConcat.typeOf(targetAnchor.type);
         if (i != 1 && i != 2) {
            if (i == 3 || i == 4) {
               return widgetRun.end;
            }
         } else {
            return widgetRun.start;
         }
      }
      return null;
   }

   /**
    * Links both directions. Each call overwrites observable.margin, so when one observable gets
    * several targets the last margin wins.
    */
   public static void addTarget(DependencyNode observable, DependencyNode target, int margin) {
      observable.targets.add(target);
      observable.margin = margin;
      target.dependents.add(observable);
   }

   /**
    * Builds this run's edges in the dependency graph. Most branches return early, so the order of
    * the checks decides which single wiring applies.
    */
   public void apply() {
      MeasureRequest widget = this.widget;
      // A dirty widget gets its size first, so the resolved checks below see it.
      if (widget.dirty) {
         this.dimension.setValue(widget.computeDimension());
      }

      boolean resolved = this.dimension.resolved;
      ArrayList dependents = this.dimension.dependents;
      ArrayList dependencies = this.dimension.targets;
      DependencyNode observable = this.end;
      DependencyNode observable2 = this.start;
      if (!resolved) {
         MeasureRequest widget_ = this.widget;
         int type = widget_.types[0];
         this.mode = type;
         // Type 4 with a parent of type 1 or 4 fills the parent minus both offsets. For example, a
         // parent size of 300 with offsets 10 and 20 gives a size of 270, with start at parent
         // start +10 and end at parent end -20. Type 3 skips sizing here and is wired as a match
         // constraint further down.
         if (type != 3) {
            if (type == 4) {
               MeasureRequest constraintWidget = widget_.parent;
               if (constraintWidget != null) {
                  int parentType = constraintWidget.types[0];
                  if (parentType == 1 || parentType == 4) {
                     int size = constraintWidget.computeDimension() - this.widget.startAnchor.getResolvedOffset() - this.widget.endAnchor.getResolvedOffset();
                     addTarget(observable2, constraintWidget.horizontal.start, this.widget.startAnchor.getResolvedOffset());
                     addTarget(observable, constraintWidget.horizontal.end, -this.widget.endAnchor.getResolvedOffset());
                     this.dimension.setValue(size);
                     return;
                  }
               }
            }

            if (type == 1) {
               this.dimension.setValue(widget_.computeDimension());
            }
         }
      } else if (this.mode == 4) {
         MeasureRequest constraintWidget = this.widget.parent;
         if (constraintWidget != null) {
            int parentType = constraintWidget.types[0];
            if (parentType == 1 || parentType == 4) {
               addTarget(observable2, constraintWidget.horizontal.start, this.widget.startAnchor.getResolvedOffset());
               addTarget(observable, constraintWidget.horizontal.end, -this.widget.endAnchor.getResolvedOffset());
               return;
            }
         }
      }

      // This branch runs only when a dirty widget's size is resolved, and it returns in every
      // case. End margins are negated because they pull the edge inward from its target. With one
      // side connected, the other edge follows at plus or minus the known size. With neither side
      // connected, the start edge follows the parent start by the base offset.
      if (this.dimension.resolved) {
         MeasureRequest widget_ = this.widget;
         if (widget_.dirty) {
            LayoutAnchor target = widget_.anchors[0].target;
            LayoutAnchor target1 = widget_.anchors[1].target;
            if (target != null && target1 != null) {
               if (widget_.isCentered()) {
                  observable2.margin = this.widget.anchors[0].getResolvedOffset();
                  observable.margin = -this.widget.anchors[1].getResolvedOffset();
                  return;
               }

               DependencyNode observable1 = resolveStart(this.widget.anchors[0]);
               if (observable1 != null) {
                  addTarget(observable2, observable1, this.widget.anchors[0].getResolvedOffset());
               }

               observable1 = resolveStart(this.widget.anchors[1]);
               if (observable1 != null) {
                  addTarget(observable, observable1, -this.widget.anchors[1].getResolvedOffset());
               }

               observable2.propagated = true;
               observable.propagated = true;
               return;
            }

            if (target != null) {
               DependencyNode observable1 = resolveStart(widget_.anchors[0]);
               if (observable1 != null) {
                  addTarget(observable2, observable1, this.widget.anchors[0].getResolvedOffset());
                  addTarget(observable, observable2, this.dimension.value);
               }
               return;
            }

            if (target1 != null) {
               DependencyNode observable1 = resolveStart(widget_.anchors[1]);
               if (observable1 != null) {
                  addTarget(observable, observable1, -this.widget.anchors[1].getResolvedOffset());
                  addTarget(observable2, observable, -this.dimension.value);
               }
               return;
            }

            if (!(widget_ instanceof Guideline) && widget_.parent != null && widget_.getAnchor(7).target == null) {
               MeasureRequest constraintWidget1 = this.widget;
               addTarget(observable2, constraintWidget1.parent.horizontal.start, constraintWidget1.getBaseOffset());
               addTarget(observable, observable2, this.dimension.value);
               return;
            }
            return;
         }
      }

      // For a match-constraint size, the dimension is linked to other dimensions according to
      // behavior. Behavior 2 waits on the parent's vertical size. Behavior 3 with the other
      // behavior not 3 waits on this widget's vertical size and edges. When both behaviors are 3,
      // this run takes ownership of all five nodes. Other behavior values add no links here.
      if (this.mode == 3) {
         MeasureRequest widget_ = this.widget;
         if (widget_.behavior != 2) {
            if (widget_.behavior == 3) {
               if (widget_.otherBehavior != 3) {
                  DeferredNotifier dimension = this.widget.vertical.dimension;
                  dependencies.add(dimension);
                  dimension.dependents.add(this.dimension);
                  this.widget.vertical.start.dependents.add(this.dimension);
                  this.widget.vertical.end.dependents.add(this.dimension);
                  this.dimension.propagated = true;
                  dependents.add(observable2);
                  dependents.add(observable);
                  observable2.targets.add(this.dimension);
                  observable.targets.add(this.dimension);
               } else {
                  // When both sides are 3, this run owns the vertical nodes too; a ratio-based
                  // widget waits on the vertical size and edges, otherwise the vertical size waits
                  // on this one.
                  observable2.owner = this;
                  observable.owner = this;
                  this.widget.vertical.start.owner = this;
                  this.widget.vertical.end.owner = this;
                  this.dimension.owner = this;
                  if (this.widget.isRatioBased()) {
                     DeferredNotifier dimension = this.widget.vertical.dimension;
                     dependencies.add(this.widget.vertical.dimension);
                     this.widget.vertical.dimension.dependents.add(this.dimension);
                     dimension.owner = this;
                     dependencies.add(this.widget.vertical.start);
                     dependencies.add(this.widget.vertical.end);
                     this.widget.vertical.start.dependents.add(this.dimension);
                     this.widget.vertical.end.dependents.add(this.dimension);
                  } else {
                     if (this.widget.isCentered()) {
                        this.widget.vertical.dimension.targets.add(this.dimension);
                        dependents.add(this.widget.vertical.dimension);
                     } else {
                        this.widget.vertical.dimension.targets.add(this.dimension);
                     }
                  }
               }
            }
         } else {
            MeasureRequest constraintWidget3 = widget_.parent;
            if (constraintWidget3 != null) {
               DeferredNotifier dimension = constraintWidget3.vertical.dimension;
               dependencies.add(dimension);
               dimension.dependents.add(this.dimension);
               this.dimension.propagated = true;
               dependents.add(observable2);
               dependents.add(observable);
            }
         }
      }

      // This is the general wiring, reached when the size is unresolved or the widget is not
      // dirty.
      MeasureRequest widget_ = this.widget;
      LayoutAnchor target = widget_.anchors[0].target;

      LayoutAnchor target1 = widget_.anchors[1].target;
      if (target != null && target1 != null) {
         if (widget_.isCentered()) {
            observable2.margin = this.widget.anchors[0].getResolvedOffset();
            observable.margin = -this.widget.anchors[1].getResolvedOffset();
            return;
         }

         // With both sides connected and not centered, this run registers as an observer on both
         // target nodes and switches runState to 4. applyChain later sets start and end from the
         // two targets, so no fixed edge is added here.
         DependencyNode observable1 = resolveStart(this.widget.anchors[0]);
         DependencyNode observable2_ = resolveStart(this.widget.anchors[1]);
         if (observable1 != null) {
            observable1.register(this);
         }

         if (observable2_ != null) {
            observable2_.register(this);
         }

         this.runState = 4;
         return;
      }

      // With only one side connected, addDependency ties the far edge to the near edge and to the
      // dimension. Direction 1 adds the size and -1 subtracts it.
      if (target != null) {
         DependencyNode observable1 = resolveStart(widget_.anchors[0]);
         if (observable1 != null) {
            addTarget(observable2, observable1, this.widget.anchors[0].getResolvedOffset());
            addDependency(observable, observable2, 1, this.dimension);
         }
         return;
      }

      if (target1 != null) {
         DependencyNode observable1 = resolveStart(widget_.anchors[1]);
         if (observable1 != null) {
            addTarget(observable, observable1, -this.widget.anchors[1].getResolvedOffset());
            addDependency(observable2, observable, -1, this.dimension);
         }
      } else if (!(widget_ instanceof Guideline)) {
         // A free widget that is not a Guideline is placed at its base offset from the parent's
         // horizontal start.
         MeasureRequest constraintWidget2 = widget_.parent;
         if (constraintWidget2 != null) {
            addTarget(observable2, constraintWidget2.horizontal.start, widget_.getBaseOffset());
            addDependency(observable, observable2, 1, this.dimension);
         }
      }
   }

   /**
    * Returns 0 until the dimension resolves, so callers cannot tell a real zero size from an
    * unresolved one.
    */
   public long getValue() {
      if (this.dimension.resolved) {
         return (long) this.dimension.value;
      } else {
         return 0;
      }
   }

   public boolean isTerminal() {
      return false;
   }

   /**
    * The widget must be a BaseMeasure, or the cast throws. Orientation 1 writes the resolved width
    * and any other value the height, both taken from the start node.
    */
   public void applyDimension() {
      BaseMeasure baseMeasure = (BaseMeasure)this.widget;
      if (baseMeasure.orientation == 1) {
         this.widget.resolvedWidth = this.start.value;
      } else {
         this.widget.resolvedHeight = this.start.value;
      }
   }

   /**
    * Both anchors must have targets, because a null target from resolveStart makes the resolved
    * check throw. Nothing happens until both targets resolve. For example, targets 0 and 200 with
    * offsets of 8 give a begin of 8, an end of 192 and 184 of available space.
    */
   public final void applyChain(LayoutAnchor beginAnchor, LayoutAnchor endAnchor, int orientation) {
      DependencyNode beginTarget = resolveStart(beginAnchor);
      DependencyNode endTarget = resolveStart(endAnchor);
      if (beginTarget.resolved && endTarget.resolved) {
         int beginPos = beginTarget.value + beginAnchor.getResolvedOffset();
         int endPos = endTarget.value - endAnchor.getResolvedOffset();
         int available = endPos - beginPos;
         int actualBegin;
         if (!this.dimension.resolved && this.mode == 3) {
            // Case 1 clamps childCount and caps it at the available space. Case 2 rounds the
            // parent's size in this orientation times startBias or endBias, so a parent of 400
            // with a bias of 0.25 gives 100.
            switch (this.matchMode) {
               case 0:
                  this.dimension.setValue(this.clampDimension(available, orientation));
                  break;
               case 1:
                  actualBegin = this.clampDimension(this.dimension.childCount, orientation);
                  this.dimension.setValue(Math.min(actualBegin, available));
                  break;
               case 2:
                  MeasureRequest parent = this.widget.parent;
                  if (parent != null) {
                     DeferredNotifier dimensionParent;
                     if (orientation == 0) {
                        dimensionParent = parent.horizontal.dimension;
                     } else {
                        dimensionParent = parent.vertical.dimension;
                     }

                     if (dimensionParent.resolved) {
                        float ratio = orientation == 0 ? this.widget.startBias : this.widget.endBias;
                        this.dimension.setValue(this.clampDimension((int) (dimensionParent.value * ratio + 0.5F), orientation));
                     }
                  }
                  break;
               // Takes the size from the other orientation: width times ratio for horizontal,
               // height divided by ratio for vertical, each rounded with +0.5. For example, a
               // width of 200 with a ratio of 2 gives a height of 100.
               case 3:
                  MeasureRequest constraintWidget = this.widget;
                  WidgetRun horizontal = constraintWidget.horizontal;
                  // Skipped when both directions are ratio-constrained
                  if (horizontal.mode != 3 || horizontal.matchMode != 3
                        || constraintWidget.vertical.mode != 3 || constraintWidget.vertical.matchMode != 3) {
                     WidgetRun widgetRun;
                     if (orientation == 0) {
                        widgetRun = constraintWidget.vertical;
                     } else {
                        widgetRun = horizontal;
                     }

                     DeferredNotifier dimension1 = widgetRun.dimension;
                     if (dimension1.resolved) {
                        float f = constraintWidget.ratio;
                        int dimensionValue = dimension1.value;
                        int resultValue;
                        if (orientation == 1) {
                           resultValue = (int)((float) dimensionValue / f + 0.5F);
                        } else {
                           resultValue = (int)((float) dimensionValue * f + 0.5F);
                        }

                        this.dimension.setValue(resultValue);
                     }
                  }
                  break;
               default:
                  break;
            }
         }
         // A size that fills the space pins the edges to begin and end. Otherwise the leftover is
         // split by bias: 8..192, a size of 100 and a bias of 0.5 give start = (int)(8 + 0.5 + 84
         // * 0.5) = 50 and end = 150.
         if (this.dimension.resolved) {
            if (this.dimension.value == available) {
               this.start.setValue(beginPos);
               this.end.setValue(endPos);
            } else {
               float factor;
               if (orientation == 0) {
                  factor = this.widget.horizontalBias;
               } else {
                  factor = this.widget.verticalBias;
               }

               // When both sides target the same node, the raw target value is used and the bias
               // is forced to 0.5, so the widget centers on that node without margins.
               if (beginTarget == endTarget) {
                  beginPos = beginTarget.value;
                  endPos = endTarget.value;
                  factor = 0.5F;
               }

               this.start.setValue((int)((float) beginPos + 0.5F + ((float)(endPos - beginPos - this.dimension.value)) * factor));
               this.end.setValue(this.start.value + this.dimension.value);
            }
         }
      }
   }

   /**
    * Clears only the start node; the end and dimension nodes keep their values.
    */
   public void reset() {
      this.start.clear();
   }

   /**
    * With a positive max, the result is min(max, wrapContent) and the min bound is not consulted.
    * Otherwise it is max(min, wrapContent). For example, wrap 50 with min 80 and no max gives 80,
    * and wrap 50 with max 40 gives 40.
    */
   public final int clampDimension(int wrapContent, int orientation) {
      int maxDim = 0;
      int minDim;
      if (orientation == 0) {
         maxDim = this.widget.maxHorizontal;
         minDim = Math.max(this.widget.minHorizontal, wrapContent);
         if (maxDim > 0) {
            minDim = Math.min(maxDim, wrapContent);
         }

         if (minDim != wrapContent) {
            return minDim;
         }
      } else {
         maxDim = this.widget.maxVertical;
         minDim = Math.max(this.widget.minVertical, wrapContent);
         if (maxDim > 0) {
            minDim = Math.min(maxDim, wrapContent);
         }

         if (minDim != wrapContent) {
            return minDim;
         }
      }
      return wrapContent;
   }

   /**
    * The observable waits on both the target node and this run's dimension. The offset argument, 1
    * or -1 in apply, is stored as direction, not as the field named offset. Both the target and
    * the notifier list the observable as a dependent, so either one can trigger it.
    */
   public final void addDependency(DependencyNode observable, DependencyNode target, int offset, DeferredNotifier deferredNotifier) {
      observable.targets.add(target);
      observable.targets.add(this.dimension);
      observable.direction = offset;
      observable.notifier = deferredNotifier;
      target.dependents.add(observable);
      deferredNotifier.dependents.add(observable);
   }
}
