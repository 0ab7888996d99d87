/*
 * Serves three roles, chosen by constructor and recorded in kind: feeding touch events to a
 * GestureDetector, describing how two line segments meet, and posting side sheet updates onto a
 * view's animation frame. The fields payload, holder, size and proper change meaning with the
 * role, while the static helpers use no instance state.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SegmentTouchTracker {
    // Role of this instance: 0 gesture tracking, 1 segment intersection, 2 side sheet updates.
    public final byte kind;
    /**
     * Role 0 holds the ViewDelegateFunction, role 1 a Coordinate[][] of two segments with two
     * points each, role 2 the DispatchTask to post; holder is the GestureDetector, a Coordinate[]
     * of points, or the SideSheetBehavior.
     */
    public Object payload;
    public boolean proper;
    public Object holder;
    /**
     * Role 0 keeps the pointer id of the last down, role 1 how many points in holder count, role 2
     * the latest value given to scheduleUpdate.
     */
    public int size;

    public SegmentTouchTracker(Context context, ViewDelegateFunction viewDelegateFunction) {
        this.kind = (byte) 0;
        this.payload = viewDelegateFunction;
        this.size = 0;
        this.holder = new GestureDetector(context, new FlingFocusListener(this));
    }

    public static double resolveDistance(Coordinate point, Coordinate start, Coordinate end) {
        double z = point.getZ();
        return !Double.isNaN(z) ? z : interpolatedDistance(point, start, end);
    }

    // Interpolates Z at point along the segment from start to end, falling back to an endpoint's Z.
    public static double interpolatedDistance(Coordinate point, Coordinate start, Coordinate end) {
        double z = start.getZ();
        double z2 = end.getZ();
        if (!Double.isNaN(z)) {
            if (!Double.isNaN(z2) && !point.sameAs(start)) {
                if (point.sameAs(end)) {
                    return z2;
                }
                double d = z2 - z;
                if (d != 0.0d) {
                    double segmentDx = end.x - start.x;
                    double segmentDy = end.y - start.y;
                    double pointDx = point.x - start.x;
                    double pointDy = point.y - start.y;
                    // Scales the Z change by point's straight-line distance from start over the
                    // segment length; e.g. start (0,0) Z 10, end (4,0) Z 20, point (2,0):
                    // sqrt(4/16) is 0.5, giving 10 + 0.5 * 10 = 15.
                    return Math.sqrt((pointDy * pointDy + pointDx * pointDx) / (segmentDy * segmentDy + segmentDx * segmentDx)) * d + z;
                }
            }
            // Reached when end Z is NaN, point equals start, or both Zs are equal; when start Z is
            // NaN, end Z is returned even if it is NaN too.
            return z;
        }
        return z2;
    }

    /**
     * Returns whichever of the four endpoints lies closest to the other segment, tested in the
     * order p0, p1, q0, q1; strict comparisons keep the earlier one on ties.
     */
    public static Coordinate nearestVertex(Coordinate p0, Coordinate p1, Coordinate q0, Coordinate q1) {
        double distanceToSegment = CompatUtils.distanceToSegment(p0, q0, q1);
        double distanceToSegment2 = CompatUtils.distanceToSegment(p1, q0, q1);
        Coordinate nearest;
        if (distanceToSegment2 < distanceToSegment) {
            nearest = p1;
            distanceToSegment = distanceToSegment2;
        } else {
            nearest = p0;
        }
        double distanceToSegment3 = CompatUtils.distanceToSegment(q0, p0, p1);
        if (distanceToSegment3 < distanceToSegment) {
            nearest = q0;
            distanceToSegment = distanceToSegment3;
        }
        return CompatUtils.distanceToSegment(q1, p0, p1) < distanceToSegment ? q1 : nearest;
    }

    public static double firstValid(Coordinate first, Coordinate second) {
        double z = first.getZ();
        return Double.isNaN(z) ? second.getZ() : z;
    }

    public static Coordinate withValue(Coordinate coordinate, double d) {
        Coordinate copy = coordinate.copy();
        // The copy's Z is left unchanged when d is NaN or the copy is a 2D or XYM coordinate.
        if (!Double.isNaN(d) && !(copy instanceof Coordinate2D) && !(copy instanceof CoordinateXYM)) {
            copy.setZ(d);
        }
        return copy;
    }

    /**
     * True when any of the first size points in holder matches neither endpoint of segment i;
     * false when size is 0.
     */
    public boolean isOutside(int i) {
        Coordinate[][] segmentPoints = (Coordinate[][]) this.payload;
        Coordinate[] coordinateArr = (Coordinate[]) this.holder;
        for (int index = 0; index < this.size; index++) {
            if (!coordinateArr[index].sameAs(segmentPoints[i][0]) && !coordinateArr[index].sameAs(segmentPoints[i][1])) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        this.size = 0;
        this.proper = true;
    }

    /**
     * Role 0 only. Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Down stores the
     * pointer id in size and clears proper.
     */
    public void onTouch(NativeEvent nativeEvent, boolean allowReset) {
        MotionEvent motionEvent = (MotionEvent) nativeEvent.payload;
        int action = motionEvent.getAction();
        if (action != 0) {
            // Up and cancel reset only when allowReset is set; getAction is compared unmasked, so
            // any other value skips both branches and only reaches the detector.
            if ((action == 1 || action == 3) && allowReset) {
                reset();
            }
        } else {
            this.size = nativeEvent.pointerId;
            this.proper = false;
        }
        ((GestureDetector) this.holder).onTouchEvent(motionEvent);
    }

    public void scheduleUpdate(int value) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.holder;
        Reference viewReference = sideSheetBehavior.viewRef;
        if (viewReference == null || viewReference.get() == null) {
            return;
        }
        // Stored before the proper check so an update already posted still sees the newest value;
        // only a call made while proper is false posts the task.
        this.size = value;
        if (this.proper) {
            return;
        }
        ((View) ((SideSheetBehavior) this.holder).viewRef.get()).postOnAnimation((DispatchTask) this.payload);
        this.proper = true;
    }

    @Override
    public String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        Coordinate[][] coordinateArr = (Coordinate[][]) this.payload;
        StringBuilder clear = new StringBuilder(MultiRoleHolder2.formatLineString(coordinateArr[0][0], coordinateArr[0][1])).append(" - ").append(MultiRoleHolder2.formatLineString(coordinateArr[1][0], coordinateArr[1][1]));
        StringBuilder sb = new StringBuilder();
        // Tags follow the fields: endpoint when size is nonzero but proper is false, proper when
        // set, collinear when size is 2.
        if (this.size != 0 && !this.proper) {
            sb.append(" endpoint");
        }
        if (this.proper) {
            sb.append(" proper");
        }
        if (this.size == 2) {
            sb.append(" collinear");
        }
        clear.append(sb.toString());
        return clear.toString();
    }

    /**
     * Role 1 leaves payload and holder null; both must be set before isOutside or toString run.
     */
    public SegmentTouchTracker() {
        this.kind = (byte) 1;
    }

    public SegmentTouchTracker(SideSheetBehavior sideSheetBehavior) {
        this.kind = (byte) 2;
        this.holder = sideSheetBehavior;
        this.payload = new DispatchTask(this, (byte) 15);
    }
}
