/*
 * Finds crossings between two coordinate chains by halving their index ranges recursively and
 * discarding pairs whose end-point envelopes do not meet, until each side is one segment. That
 * segment pair is then intersected using scratch arrays held by a SegmentTouchTracker inside the
 * KeysetBuilder carried in holder.payload. A point that passes the filters is appended to the list
 * in builder.value. The tracker's proper flag and size describe only the latest pair, so each call
 * overwrites them. getBounds lazily caches the envelope of the two end points chosen by startIndex
 * and endIndex.
 */
package unnamed;

import java.util.List;

public final class TriangulationCell {
   /**
    * Coordinates whose index ranges subdivide narrows; only the end points of a range are tested
    * against the other cell.
    */
   public Coordinate[] points;
   /**
    * Line whose points supply the segment end points once a range is down to one segment.
    */
   public LineString path;
   /**
    * startIndex and endIndex choose the two points whose envelope getBounds caches.
    */
   public int startIndex;
   public int endIndex;
   /**
    * Filled lazily by getBounds and not cleared here, so it reflects the points as they were at
    * the first call.
    */
   public Envelope3 bounds;
   public int count;

   /**
    * Ranges are inclusive point indices, so a range of one segment has end - start == 1.
    */
   public final void subdivide(int start, int end, TriangulationCell other, int otherStart, int otherEnd, MultiRoleHolder2 holder) {
      // Leaf case: one segment from each cell. Every other size falls to the recursive branch
      // below.
      if (end - start == 1 && otherEnd - otherStart == 1) {
         LineString line = this.path;
         Coordinate[] lineCoords = line.points;
         LineString otherLine = other.path;
         Coordinate[] otherLineCoords = otherLine.points;
         // holder.payload must be a KeysetBuilder whose built value is a SegmentTouchTracker, or
         // the casts fail.
         KeysetBuilder builder = (KeysetBuilder) holder.payload;
         SegmentTouchTracker tracker = (SegmentTouchTracker) builder.built;
         // a segment is never intersected with itself
         if (line != otherLine || start != otherStart) {
            Coordinate p0 = lineCoords[start];
            Coordinate p1 = lineCoords[start + 1];
            Coordinate q0 = otherLineCoords[otherStart];
            Coordinate q1 = otherLineCoords[otherStart + 1];
            // Scratch storage reused on every call. inputLines is two two-point rows that receive
            // the current segments, and intersections holds up to two results.
            Coordinate[][] inputLines = (Coordinate[][]) tracker.payload;
            Coordinate[] intersections = (Coordinate[]) tracker.holder;
            int intersectionCount = 0;
            inputLines[0][0] = p0;
            inputLines[0][1] = p1;
            Coordinate[] secondInput = inputLines[1];
            secondInput[0] = q0;
            secondInput[1] = q1;
            // Reset so a previous pair's proper flag does not carry over when these segments miss.
            tracker.proper = false;
            // The cheap envelope test runs first, so orientations are computed only for segments
            // whose boxes overlap.
            if (Envelope3.intersectsSegment(p0, p1, q0, q1)) {
               int orientQ0 = HtmlUtils.orientation(p0, p1, q0);
               int orientQ1 = HtmlUtils.orientation(p0, p1, q1);
               // q0 and q1 must not lie strictly on the same side of p's line. For example,
               // orientations 1 and 1 fail the test, while 1 and -1 or 1 and 0 pass. The same test
               // then checks p's ends against q's line.
               if ((orientQ0 <= 0 || orientQ1 <= 0) && (orientQ0 >= 0 || orientQ1 >= 0)) {
                  int orientP0 = HtmlUtils.orientation(q0, q1, p0);
                  int orientP1 = HtmlUtils.orientation(q0, q1, p1);
                  if ((orientP0 <= 0 || orientP1 <= 0) && (orientP0 >= 0 || orientP1 >= 0)) {
                     // The overlap is built from covered end points only when every orientation is
                     // zero; any nonzero orientation leads to a single point below.
                     if (orientQ0 == 0 && orientQ1 == 0 && orientP0 == 0 && orientP1 == 0) {
                        // collinear segments
                        boolean q0InP = Envelope3.covers(p0, p1, q0);
                        boolean q1InP = Envelope3.covers(p0, p1, q1);
                        boolean p0InQ = Envelope3.covers(q0, q1, p0);
                        boolean p1InQ = Envelope3.covers(q0, q1, p1);
                        // q lies wholly on p, so both q end points form the overlap.
                        if (q0InP && q1InP) {
                           intersections[0] = SegmentTouchTracker.withValue(q0, SegmentTouchTracker.resolveDistance(q0, p0, p1));
                           intersections[1] = SegmentTouchTracker.withValue(q1, SegmentTouchTracker.resolveDistance(q1, p0, p1));
                           intersectionCount = 2;
                        } else if (!p0InQ || !p1InQ) {
                           if (q0InP && p0InQ) {
                              intersections[0] = SegmentTouchTracker.withValue(q0, SegmentTouchTracker.resolveDistance(q0, p0, p1));
                              intersections[1] = SegmentTouchTracker.withValue(p0, SegmentTouchTracker.resolveDistance(p0, q0, q1));
                              if (!q0.equals(p0) || q1InP || p1InQ) {
                                 intersectionCount = 2;
                              } else {
                                 intersectionCount = 1;
                              }
                           } else if (q0InP && p1InQ) {
                              intersections[0] = SegmentTouchTracker.withValue(q0, SegmentTouchTracker.resolveDistance(q0, p0, p1));
                              intersections[1] = SegmentTouchTracker.withValue(p1, SegmentTouchTracker.resolveDistance(p1, q0, q1));
                              if (!q0.equals(p1) || q1InP || p0InQ) {
                                 intersectionCount = 2;
                              } else {
                                 intersectionCount = 1;
                              }
                           } else if (q1InP && p0InQ) {
                              intersections[0] = SegmentTouchTracker.withValue(q1, SegmentTouchTracker.resolveDistance(q1, p0, p1));
                              intersections[1] = SegmentTouchTracker.withValue(p0, SegmentTouchTracker.resolveDistance(p0, q0, q1));
                              if (!q1.equals(p0) || q0InP || p1InQ) {
                                 intersectionCount = 2;
                              } else {
                                 intersectionCount = 1;
                              }
                           } else if (!q1InP || !p1InQ) {
                              intersectionCount = 0;
                           } else {
                              intersections[0] = SegmentTouchTracker.withValue(q1, SegmentTouchTracker.resolveDistance(q1, p0, p1));
                              intersections[1] = SegmentTouchTracker.withValue(p1, SegmentTouchTracker.resolveDistance(p1, q0, q1));
                              if (!q1.equals(p1) || q0InP || p0InQ) {
                                 intersectionCount = 2;
                              } else {
                                 intersectionCount = 1;
                              }
                           }
                        } else {
                           // p lies wholly on q, so p's end points form the overlap.
                           intersections[0] = SegmentTouchTracker.withValue(p0, SegmentTouchTracker.resolveDistance(p0, q0, q1));
                           intersections[1] = SegmentTouchTracker.withValue(p1, SegmentTouchTracker.resolveDistance(p1, q0, q1));
                           intersectionCount = 2;
                        }
                     } else {
                        double distance;
                        Coordinate point;
                        // All orientations are nonzero, so the segments cross at interior points,
                        // and the point is computed from the two line equations in double-double
                        // precision.
                        if (orientQ0 != 0 && orientQ1 != 0 && orientP0 != 0 && orientP1 != 0) {
                           tracker.proper = true;
                           // Coefficients of p's line a*x + b*y + c = 0, with a = dy1 = p0.y -
                           // p1.y, b = dx1 = p1.x - p0.x and c = w1 = p0.x*p1.y - p1.x*p0.y.
                           DoubleDouble dy1 = new DoubleDouble(p0.y);
                           dy1.subtractDoubleInPlace(p1.y);
                           DoubleDouble dx1 = new DoubleDouble(p1.x);
                           dx1.subtractDoubleInPlace(p0.x);
                           DoubleDouble w1 = new DoubleDouble(p0.x);
                           w1.multiplyInPlace(p1.y, 0.0);
                           // exact product p1.x * p0.y, split by the Dekker factor 2^27 + 1
                           double x1 = p1.x;
                           double y0 = p0.y;
                           double splitX1 = x1 * 1.34217729E08;
                           double splitY0 = y0 * 1.34217729E08;
                           double x1Hi = splitX1 - (splitX1 - x1);
                           double x1Lo = x1 - x1Hi;
                           double product1 = x1 * y0;
                           double y0Hi = splitY0 - (splitY0 - y0);
                           double y0Lo = y0 - y0Hi;
                           double error1 = y0 * 0.0 + x1 * 0.0
                                 + (x1Lo * y0Lo + (y0Hi * x1Lo + (x1Hi * y0Lo + (x1Hi * y0Hi - product1))));
                           // Two-sum renormalization: product1Hi plus product1Lo carries product1
                           // + error1, with the rounding remainder in product1Lo.
                           double product1Hi = product1 + error1;
                           double product1Lo = product1 - product1Hi + error1;
                           // When w1 is already NaN the subtraction is skipped, and NaN carries
                           // into the division below.
                           if (!Double.isNaN(w1.hi)) {
                              w1.addInPlace(-product1Hi, -product1Lo);
                           }

                           // Same coefficients for q's line: dy2 = q0.y - q1.y, dx2 = q1.x - q0.x,
                           // w2 = q0.x*q1.y - q1.x*q0.y.
                           DoubleDouble dy2 = new DoubleDouble(q0.y);
                           dy2.subtractDoubleInPlace(q1.y);
                           DoubleDouble dx2 = new DoubleDouble(q1.x);
                           dx2.subtractDoubleInPlace(q0.x);
                           DoubleDouble w2 = new DoubleDouble(q0.x);
                           w2.multiplyInPlace(q1.y, 0.0);
                           // exact product q1.x * q0.y
                           double x3 = q1.x;
                           double y2 = q0.y;
                           double splitX3 = x3 * 1.34217729E08;
                           double splitY2 = 1.34217729E08 * y2;
                           double x3Hi = splitX3 - (splitX3 - x3);
                           double x3Lo = x3 - x3Hi;
                           double product2 = x3 * y2;
                           double y2Hi = splitY2 - (splitY2 - y2);
                           double y2Lo = y2 - y2Hi;
                           double error2 = y2 * 0.0 + x3 * 0.0
                                 + (x3Lo * y2Lo + (y2Hi * x3Lo + (x3Hi * y2Lo + (x3Hi * y2Hi - product2))));
                           double product2Hi = product2 + error2;
                           double product2Lo = product2 - product2Hi + error2;
                           if (!Double.isNaN(w2.hi)) {
                              w2.addInPlace(-product2Hi, -product2Lo);
                           }

                           // Cramer's rule: x = (dx1*w2 - dx2*w1) / D and y = (dy2*w1 - dy1*w2) /
                           // D, with D = dy1*dx2 - dy2*dx1. Example: p (0,0)-(2,2) and q
                           // (0,2)-(2,0) give dy1 -2, dx1 2, w1 0, dy2 2, dx2 2 and w2 -4, so D =
                           // -8, x = -8 / -8 = 1 and y = -8 / -8 = 1.
                           DoubleDouble numeratorX = dx1.multiply(w2);
                           numeratorX.subtractInPlace(dx2.multiply(w1));
                           DoubleDouble numeratorY = dy2.multiply(w1);
                           numeratorY.subtractInPlace(dy1.multiply(w2));
                           DoubleDouble denominator = dy1.multiply(dx2);
                           denominator.subtractInPlace(dy2.multiply(dx1));
                           numeratorX.divideInPlace(denominator);
                           // hi + lo collapses each double-double result back to a plain double.
                           double intersectionX = numeratorX.hi + numeratorX.lo;
                           numeratorY.divideInPlace(denominator);
                           double intersectionY = numeratorY.hi + numeratorY.lo;
                           // A zero determinant yields NaN or infinity, and that case falls back
                           // to SegmentTouchTracker.nearestVertex.
                           if (!Double.isNaN(intersectionX) && !Double.isInfinite(intersectionX) && !Double.isNaN(intersectionY)
                                 && !Double.isInfinite(intersectionY)) {
                              point = new Coordinate(intersectionX, intersectionY);
                           } else {
                              point = null;
                           }

                           if (point == null) {
                              point = SegmentTouchTracker.nearestVertex(p0, p1, q0, q1);
                           }

                           // the point must lie in the envelopes of both segments
                           Coordinate[] firstLine = inputLines[0];
                           Coordinate firstStart = firstLine[0];
                           Coordinate firstEnd = firstLine[1];
                           double maxX0 = firstStart.x;
                           double minX0 = firstEnd.x;
                           double minY0 = firstStart.y;
                           double maxY0 = firstEnd.y;
                           // Despite their names, maxX0 starts as the first x and minX0 as the
                           // second. The swaps leave minX0 <= maxX0 and minY0 <= maxY0, and the
                           // same ordering is applied to the second segment.
                           if (maxX0 < minX0) {
                              double swap = maxX0;
                              maxX0 = minX0;
                              minX0 = swap;
                           }

                           if (!(minY0 < maxY0)) {
                              double swap = minY0;
                              minY0 = maxY0;
                              maxY0 = swap;
                           }

                           Coordinate[] secondLine = inputLines[1];
                           Coordinate secondStart = secondLine[0];
                           Coordinate secondEnd = secondLine[1];
                           double minX1 = secondStart.x;
                           double maxX1 = secondEnd.x;
                           double maxY1 = secondStart.y;
                           double otherY = secondEnd.y;
                           if (!(minX1 < maxX1)) {
                              double swap = maxX1;
                              maxX1 = minX1;
                              minX1 = swap;
                           }

                           double minY1;
                           if (maxY1 < otherY) {
                              minY1 = maxY1;
                              maxY1 = otherY;
                           } else {
                              minY1 = otherY;
                           }

                           double pointX = point.x;
                           double pointY = point.y;
                           // Rounding can push the computed point outside an envelope. In that
                           // case a copy of the nearest end point replaces it.
                           if (maxX0 < minX0 || !(pointX >= minX0) || !(pointX <= maxX0)
                                 || !(pointY >= minY0) || !(pointY <= maxY0) || maxX1 < minX1
                                 || !(pointX >= minX1) || !(pointX <= maxX1) || !(pointY >= minY1)
                                 || !(pointY <= maxY1)) {
                              point = SegmentTouchTracker.nearestVertex(p0, p1, q0, q1).copy();
                           }

                           // The values SegmentTouchTracker.interpolatedDistance gives for p and
                           // for q are averaged, or the one that is not NaN is kept; if both are
                           // NaN, the distance stays NaN.
                           distance = SegmentTouchTracker.interpolatedDistance(point, p0, p1);
                           double otherDistance = SegmentTouchTracker.interpolatedDistance(point, q0, q1);
                           if (Double.isNaN(distance)) {
                              distance = otherDistance;
                           } else if (!Double.isNaN(otherDistance)) {
                              distance = (distance + otherDistance) / 2.0;
                           }
                        } else {
                           // At least one orientation is zero, so the segments meet at an end
                           // point. Shared vertices are tried first, using firstValid for the
                           // distance. After that, an end point whose zero orientation puts it on
                           // the other segment's line is used, with resolveDistance against that
                           // segment.
                           tracker.proper = false;
                           if (p0.sameAs(q0)) {
                              distance = SegmentTouchTracker.firstValid(p0, q0);
                              point = p0;
                           } else if (!p0.sameAs(q1)) {
                              if (p1.sameAs(q0)) {
                                 distance = SegmentTouchTracker.firstValid(p1, q0);
                                 point = p1;
                              } else if (p1.sameAs(q1)) {
                                 distance = SegmentTouchTracker.firstValid(p1, q1);
                                 point = p1;
                              } else if (orientQ0 == 0) {
                                 distance = SegmentTouchTracker.resolveDistance(q0, p0, p1);
                                 point = q0;
                              } else if (orientQ1 == 0) {
                                 distance = SegmentTouchTracker.resolveDistance(q1, p0, p1);
                                 point = q1;
                              } else if (orientP0 == 0) {
                                 distance = SegmentTouchTracker.resolveDistance(p0, q0, q1);
                                 point = p0;
                              } else if (orientP1 != 0) {
                                 distance = Double.NaN;
                                 point = null;
                              } else {
                                 distance = SegmentTouchTracker.resolveDistance(p1, q0, q1);
                                 point = p1;
                              }
                           } else {
                              distance = SegmentTouchTracker.firstValid(p0, q1);
                              point = p0;
                           }
                        }

                        // The non-collinear cases, proper or not, store exactly one point.
                        intersections[0] = SegmentTouchTracker.withValue(point, distance);
                        intersectionCount = 1;
                     }
                  }
               }
            }

            // Records how many slots of intersections this pair filled, from 0 to 2.
            tracker.size = intersectionCount;
            if (intersectionCount != 0) {
               // Filtering applies only to a single point for which tracker.isOutside is false at
               // both indices; any other result is appended directly.
               if (!tracker.isOutside(0) && !tracker.isOutside(1) && tracker.size < 2) {
                  boolean sameLine = line == otherLine;
                  // Segments of one line whose starts differ by 1, for example 3 and 4, share a
                  // vertex and are not reported.
                  if (sameLine && Math.abs(otherStart - start) <= 1) {
                     return;
                  }

                  boolean lastOnLine = KeysetBuilder.isLastKey(line, start, tracker, 0);
                  boolean lastOnOther = KeysetBuilder.isLastKey(otherLine, otherStart, tracker, 1);
                  // When isLastKey holds on both sides, the point is kept only if builder.flag is
                  // set, the lines differ, and at least one line is closed, meaning its first
                  // coordinate equals its last.
                  if (lastOnLine && lastOnOther) {
                     if (!builder.flag || sameLine) {
                        return;
                     }

                     if (!lineCoords[0].equals(lineCoords[lineCoords.length - 1]) && !otherLineCoords[0].equals(otherLineCoords[otherLineCoords.length - 1])) {
                        return;
                     }
                  }
               }

               ((List) builder.value).add(intersections[0]);
            }
         }
      } else {
         // Recursive case: only points[start] and points[end] bound the envelope test, so the
         // interior points of a range are not examined here.
         Coordinate[] points = this.points;
         Coordinate first = points[start];
         Coordinate last = points[end];
         Coordinate[] otherPoints = other.points;
         if (Envelope3.intersectsSegment(first, last, otherPoints[otherStart], otherPoints[otherEnd])) {
            // Each range splits at its midpoint and only non-empty halves are visited. For
            // example, start 0 and end 4 give halves 0-2 and 2-4, while start 0 and end 1 give mid
            // 0, so only the half 0-1 is kept and the other cell alone keeps shrinking.
            int mid = (start + end) / 2;
            int otherMid = (otherStart + otherEnd) / 2;
            if (start < mid) {
               if (otherStart < otherMid) {
                  this.subdivide(start, mid, other, otherStart, otherMid, holder);
               }

               if (otherMid < otherEnd) {
                  this.subdivide(start, mid, other, otherMid, otherEnd, holder);
               }
            }

            if (mid < end) {
               if (otherStart < otherMid) {
                  this.subdivide(mid, end, other, otherStart, otherMid, holder);
               }

               if (otherMid < otherEnd) {
                  this.subdivide(mid, end, other, otherMid, otherEnd, holder);
               }
            }
         }
      }
   }

   public final Envelope3 getBounds() {
      Envelope3 bounds = this.bounds;
      // Computed once from the two chosen end points and then cached; min and max are ordered per
      // axis, so the envelope holds whichever way the segment runs.
      if (bounds == null) {
         Coordinate[] points = this.points;
         Coordinate start = points[this.startIndex];
         Coordinate end = points[this.endIndex];
         Envelope3 envelope = new Envelope3(0);
         double startX = start.x;
         double endX = end.x;
         double startY = start.y;
         double endY = end.y;
         if (startX < endX) {
            envelope.minX = startX;
            envelope.maxX = endX;
         } else {
            envelope.minX = endX;
            envelope.maxX = startX;
         }

         if (startY < endY) {
            envelope.minY = startY;
            envelope.maxY = endY;
         } else {
            envelope.minY = endY;
            envelope.maxY = startY;
         }

         this.bounds = envelope;
         return envelope;
      }

      return bounds;
   }
}
