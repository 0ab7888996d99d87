/*
 * Resolves a widget's horizontal size and position in a dependency-node solver. resolveRun first
 * tries to fix the size: chained runs go to applyChain, behaviour 2 scales the parent's resolved
 * size, and behaviour 3 derives this run's size together with the other run's (widget.run) from
 * dimensionRatio. Once start and end are ready, it fills in start, end and size from targets,
 * margins, limits and bias. resolveDimensions returns results through the static sizeBuffer.
 */
package unnamed;

public final class HorizontalRun extends WidgetRun {
  /**
   * Shared scratch array: every resolveDimensions call through it overwrites both slots, so
   * callers read it straight after the call.
   */
  public static final int[] sizeBuffer = new int[2];

  /**
   * Fits a ratio-bound pair of sizes. result[0] is this run's size over the target span, and
   * result[1] is the other run's size over the current span. The +0.5f before the int cast rounds
   * half up for positive values.
   */
  public static void resolveDimensions(
      int[] result,
      int targetStart,
      int targetEnd,
      int currentStart,
      int currentEnd,
      float ratio,
      int ratioOrientation) {
    int targetSpan = targetEnd - targetStart;
    int currentSpan = currentEnd - currentStart;
    // Orientation -1 tries both directions. With target 200, current 100 and ratio 1.5, the wide
    // scale 150 fits, giving [150, 100]. With ratio 3, 300 does not fit, so the narrow scale
    // round(66.7)=67 gives [200, 67].
    if (ratioOrientation == -1) {
      int wideScale = (int) ((currentSpan * ratio) + 0.5f);
      int narrowScale = (int) ((targetSpan / ratio) + 0.5f);
      if (wideScale <= targetSpan) {
        result[0] = wideScale;
        result[1] = currentSpan;
        return;
      }
      if (narrowScale <= currentSpan) {
        result[0] = targetSpan;
        result[1] = narrowScale;
      }
      // If neither scale fits, result keeps whatever it held before.
      return;
    }
    if (ratioOrientation == 0) {
      // Orientation 0 keeps the current span and scales it: current 100 with ratio 2 gives [200,
      // 100]. Orientation 1 keeps the target span, and any other orientation leaves result
      // unchanged.
      result[0] = (int) ((currentSpan * ratio) + 0.5f);
      result[1] = currentSpan;
      return;
    }
    if (ratioOrientation == 1) {
      result[0] = targetSpan;
      result[1] = (int) ((targetSpan * ratio) + 0.5f);
    }
  }

  public HorizontalRun(MeasureRequest reqFromRuns) {
    super(reqFromRuns);
  }

  @Override
  public final boolean isTerminal() {
    // Returns false only when mode is 3 and the widget's dimensionBehaviour is not 0.
    return mode != 3 || widget.dimensionBehaviour == 0;
  }

  @Override
  public final void applyDimension() {
    // The widget's start is updated only from a resolved start node.
    if (start.resolved) widget.resolvedStart = start.value;
  }

  @Override
  public final void resolveRun(Observer o) {
    // Chained runs are resolved by applyChain along the left and right anchors, and nothing else
    // in this method runs for them.
    if (HashUtils.getRunType(runState) == 3) {
      applyChain(widget.leftAnchor, widget.rightAnchor, 0);
      return;
    }
    // Size derivation is tried only while this run's size is unresolved in mode 3.
    if (!dimension.resolved && mode == 3) {
      MeasureRequest widget = this.widget;
      int behavior = widget.dimensionBehaviour;
      if (behavior == 2
          && widget.parent != null
          && widget.parent.parentRun.dimension.resolved) {
        // Behaviour 2 scales the parent's resolved size: a parent of 300 with matchRatio 0.5 gives
        // 150.
        dimension.setValue((int) ((widget.parent.parentRun.dimension.value * widget.matchRatio) + 0.5f));
      } else if (behavior == 3) {
        int constraintDefault = widget.matchConstraintDefault;
        if (constraintDefault == 0 || constraintDefault == 3) {
          int left = 0;
          int top = 0;
          int right = 0;
          int bottom = 0;
          // cTop and cBottom are the other run's start and end nodes.
          DependencyNode cTop = this.widget.run.start;
          DependencyNode cBottom = this.widget.run.end;
          if (this.widget.leftAnchor.target != null) {
            left = 1;
          }
          if (this.widget.topAnchor.target != null) {
            top = 1;
          }
          if (this.widget.rightAnchor.target != null) {
            right = 1;
          }
          if (this.widget.bottomAnchor.target != null) {
            bottom = 1;
          }
          int orientation = this.widget.dimensionRatioSide;
          // With all four anchors connected, both runs are sized together by resolveDimensions.
          // The spans come from resolved node values or from each node's first target, depending
          // on which are available.
          if (left != 0 && top != 0 && right != 0 && bottom != 0) {
            float ratio = this.widget.dimensionRatio;
            // If the other run is already resolved, this branch ends here whether or not it could
            // resolve.
            if (cTop.resolved && cBottom.resolved) {
              if (start.ready && end.ready) {
                resolveDimensions(
                    sizeBuffer,
                    ((DependencyNode) start.targets.get(0)).value + start.margin,
                    ((DependencyNode) end.targets.get(0)).value - end.margin,
                    cTop.value + cTop.margin,
                    cBottom.value - cBottom.margin,
                    ratio,
                    orientation);
                dimension.setValue(sizeBuffer[0]);
                widget.run.dimension.setValue(sizeBuffer[1]);
              }
              return;
            }
            if (start.resolved && end.resolved) {
              if (!cTop.ready || !cBottom.ready) return;
              resolveDimensions(
                  sizeBuffer,
                  start.value + start.margin,
                  end.value - end.margin,
                  ((DependencyNode) cTop.targets.get(0)).value + cTop.margin,
                  ((DependencyNode) cBottom.targets.get(0)).value - cBottom.margin,
                  ratio,
                  orientation);
              dimension.setValue(sizeBuffer[0]);
              widget.run.dimension.setValue(sizeBuffer[1]);
            }
            // Runs after the branch above as well, so when every node is ready the sizes are
            // recomputed from the targets.
            if (!start.ready || !end.ready || !cTop.ready || !cBottom.ready) return;
            resolveDimensions(
                sizeBuffer,
                ((DependencyNode) start.targets.get(0)).value + start.margin,
                ((DependencyNode) end.targets.get(0)).value - end.margin,
                ((DependencyNode) cTop.targets.get(0)).value + cTop.margin,
                ((DependencyNode) cBottom.targets.get(0)).value - cBottom.margin,
                ratio,
                orientation);
            dimension.setValue(sizeBuffer[0]);
            widget.run.dimension.setValue(sizeBuffer[1]);
          } else if (left != 0 && right != 0) {
            if (!start.ready || !end.ready) return;
            float ratio = this.widget.dimensionRatio;
            int s = ((DependencyNode) start.targets.get(0)).value + start.margin;
            int e = ((DependencyNode) end.targets.get(0)).value - end.margin;
            // Horizontal span fixed: this run takes the span, and the other gets round(w*ratio).
            // With a span of 100 and ratio 0.5, the other gets 50. If clampDimension cut that to
            // 40, w would become round(40/0.5)=80.
            if (orientation == -1 || orientation == 0) {
              int w = clampDimension(e - s, 0);
              int h = (int) ((w * ratio) + 0.5f);
              int nh = clampDimension(h, 1);
              if (h != nh) w = (int) ((nh / ratio) + 0.5f);
              dimension.setValue(w);
              widget.run.dimension.setValue(nh);
            } else if (orientation == 1) {
              int h = clampDimension(e - s, 0);
              int w = (int) ((h / ratio) + 0.5f);
              int nw = clampDimension(w, 1);
              if (w != nw) h = (int) ((nw * ratio) + 0.5f);
              dimension.setValue(h);
              widget.run.dimension.setValue(nw);
            }
          } else if (top != 0 && bottom != 0) {
            // Only the vertical span is known. Here h and w are the other run's size and this
            // run's size for the -1/1 case, with the same clamp-and-rescale step.
            if (!cTop.ready || !cBottom.ready) return;
            float ratio = this.widget.dimensionRatio;
            int s = ((DependencyNode) cTop.targets.get(0)).value + cTop.margin;
            int e = ((DependencyNode) cBottom.targets.get(0)).value - cBottom.margin;
            if (orientation == 0) {
              int w = clampDimension(e - s, 1);
              int h = (int) ((w * ratio) + 0.5f);
              int nh = clampDimension(h, 0);
              if (h != nh) w = (int) ((nh / ratio) + 0.5f);
              dimension.setValue(nh);
              widget.run.dimension.setValue(w);
            } else if (orientation == -1 || orientation == 1) {
              int h = clampDimension(e - s, 1);
              int w = (int) ((h / ratio) + 0.5f);
              int nw = clampDimension(w, 0);
              if (w != nw) h = (int) ((nw * ratio) + 0.5f);
              dimension.setValue(nw);
              widget.run.dimension.setValue(h);
            }
          }
        } else {
          // Derive the size from the other run's resolved dimension and the ratio.
          int orientation = widget.dimensionRatioSide;
          int size;
          if (orientation == -1 || orientation == 1) {
            size = (int) ((widget.run.dimension.value * widget.dimensionRatio) + 0.5f);
          } else if (orientation == 0) {
            size = (int) ((widget.run.dimension.value / widget.dimensionRatio) + 0.5f);
          } else {
            // An orientation outside -1..1 sets the size to 0.
            size = 0;
          }
          dimension.setValue(size);
        }
      }
    }
    DependencyNode target1 = this.start;
    // Positions are computed only once both start and end are ready, and nothing changes if all
    // three nodes are already resolved.
    if (target1.ready) {
      DependencyNode targetBottom = this.end;
      if (!targetBottom.ready) {
        return;
      }
      if (target1.resolved && targetBottom.resolved && dimension.resolved) {
        return;
      }
      // Here the size is simply the distance between the targets plus margins: targets 10 and 110
      // with margins 5 and 0 give start 15, end 110 and size 95.
      if (!dimension.resolved
          && mode == 3
          && widget.dimensionBehaviour == 0
          && !widget.isResolvable()) {
        DependencyNode cTop = (DependencyNode) this.start.targets.get(0);
        DependencyNode cBottom = (DependencyNode) this.end.targets.get(0);
        int start = cTop.value + this.start.margin;
        int end = cBottom.value + this.end.margin;
        this.start.setValue(start);
        this.end.setValue(end);
        dimension.setValue(end - start);
        return;
      }
      if (!dimension.resolved
          && mode == 3
          && matchMode == 1
          && this.start.targets.size() > 0
          && this.end.targets.size() > 0) {
        DependencyNode cTop = (DependencyNode) this.start.targets.get(0);
        DependencyNode cBottom = (DependencyNode) this.end.targets.get(0);
        int start = cTop.value + this.start.margin;
        // Limits the available span by dimension.childCount, then applies minDimension, and
        // maxDimension when positive. Available 200 and childCount 150 give 150; a minimum of 160
        // raises it to 160; a maximum of 155 then lowers it to 155.
        int limit = Math.min((cBottom.value + this.end.margin) - start, dimension.childCount);
        int target2 = widget.maxDimension;
        int min2 = Math.max(widget.minDimension, limit);
        if (target2 > 0) min2 = Math.min(target2, min2);
        dimension.setValue(min2);
      }
      if (dimension.resolved) {
        DependencyNode cTop = (DependencyNode) start.targets.get(0);
        DependencyNode cBottom = (DependencyNode) end.targets.get(0);
        int s = cTop.value;
        int e = cBottom.value;
        float bias = widget.bias;
        // Both sides anchored to the same node: center without margins.
        if (cTop == cBottom) {
          bias = 0.5f;
        } else {
          s = cTop.value + start.margin;
          e = cBottom.value + end.margin;
        }
        // Spreads the spare space by bias: s 0, e 200, size 100 and bias 0.3 give start
        // (int)(0.5+30)=30 and end 130.
        start.setValue((int) ((s + 0.5f) + (((e - s) - dimension.value) * bias)));
        end.setValue(start.value + dimension.value);
      }
      return;
    }
  }

  @Override
  public final void reset() {
    // Also drops the run group, unlike clearResolution.
    runGroup = null;
    start.clear();
    end.clear();
    dimension.clear();
    resolved = false;
  }

  /**
   * Keeps runGroup. dimension only loses its resolved flag, while start and end are cleared as
   * well.
   */
  public final void clearResolution() {
    resolved = false;
    start.clear();
    start.resolved = false;
    end.clear();
    end.resolved = false;
    dimension.resolved = false;
  }

  @Override
  public final String toString() {
    return "HorizontalRun " + widget.resolvedDimension;
  }
}
