/*
 * Keeps eleven untyped fields whose contents depend on which constructor built the object, and
 * every method casts them to the types its own mode expects. With byte 3 they are per-corner
 * scratch buffers that buildPaths and sideIntersects use to draw a four-cornered outline. With any
 * other byte they are bookkeeping lists: initialize clears them through reset2 and sets the
 * abandon set, recordScopeUse sorts slots into them, and dispatchRememberObservers,
 * dispatchSideEffects and abandonAll then run the queued callbacks. The eleven-argument
 * constructor only stores collaborators, and the no-argument one leaves everything null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.compose.runtime.tooling.CompositionErrorContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionImpl {
    /**
     * In list mode this is the remembered-slot list that dispatchRememberObservers walks; in shape
     * mode it holds the four matrices buildPaths uses to place each side.
     */
    public Object rememberedObjects;
    public Object invalidationTracker;
    public Object currentObservers;
    public Object forgottenObjects;
    /**
     * In list mode the queue of Function0 effects run by dispatchSideEffects; in shape mode the
     * single ShapeEdge reused for every side in buildPaths.
     */
    public Object sideEffects;
    /**
     * In shape mode the four corner edges indexed 0 to 3; in list mode the set passed to
     * initialize, and while it is null dispatchRememberObservers and abandonAll do nothing.
     */
    public Object abandonSet;
    public Object rememberObserver;
    public Object forgottenTracker;
    public Object scratchFloats;
    public Object cornerPath;
    public Object scratchPath;

    // Mode 3 holds the buffers for building shape paths; any other mode holds the remember/forget lists.
    public CompositionImpl(byte b) {
        switch (b) {
            case 3:
                this.abandonSet = new ShapeEdge[4];
                this.rememberObserver = new Matrix[4];
                this.rememberedObjects = new Matrix[4];
                this.invalidationTracker = new PointF();
                this.currentObservers = new Path();
                this.forgottenObjects = new Path();
                this.sideEffects = new ShapeEdge();
                this.forgottenTracker = new float[2];
                this.scratchFloats = new float[2];
                this.cornerPath = new Path();
                this.scratchPath = new Path();
                // Each of the four slots gets its own edge and two matrices, in the index order
                // buildPaths uses: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
                for (int i = 0; i < 4; i++) {
                    ((ShapeEdge[]) this.abandonSet)[i] = new ShapeEdge();
                    ((Matrix[]) this.rememberObserver)[i] = new Matrix();
                    ((Matrix[]) this.rememberedObjects)[i] = new Matrix();
                }
                return;
            default: {
                ObjectArrayList rememberedList = new ObjectArrayList(new Slot2[16]);
                this.rememberedObjects = rememberedList;
                ObjectSet objectSet = EmptyResultHolder.EMPTY;
                this.invalidationTracker = new ObjectSet();
                // currentObservers starts as the very same list object as rememberedObjects, so a
                // removal through one is seen through the other; reset2 restores this aliasing.
                this.currentObservers = rememberedList;
                this.forgottenObjects = new ObjectArrayList(new Object[16]);
                this.sideEffects = new ObjectArrayList(new Function0[16]);
                return;
            }
        }
    }

    /**
     * The main thread reuses the instance held by DefaultInstances3; any other thread gets a fresh
     * shape-mode instance, since buildPaths overwrites the buffers on every call.
     */
    public static CompositionImpl current() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return DefaultInstances3.instance;
        }
        return new CompositionImpl((byte) 3);
    }

    /**
     * Searches depth first through the child lists of each ScopeNode target in references, calling
     * remove on each for node, and returns true as soon as one remove reports success, so later
     * lists are not touched. Every child list is read as Slot2 elements, and recursion goes as
     * deep as the scopes are nested.
     */
    public static final boolean hasReadersIn(Slot2 node, ObjectArrayList references) {
        Object[] elements = references.elements;
        int i = references.size;
        for (int i2 = 0; i2 < i; i2++) {
            Slot2 slot2 = (Slot2) elements[i2];
            LifecycleObserver recomposeScopeImpl = slot2.target;
            if (recomposeScopeImpl instanceof ScopeNode) {
                ObjectArrayList objectArrayList = ((ScopeNode) recomposeScopeImpl).children;
                if (objectArrayList.remove(node) || hasReadersIn(node, objectArrayList)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forgotten entries are handled last to first: a Slot2 has its target dropped from the abandon
     * set and then gets onResume, and a LifecycleCallback gets onStart if forgottenTracker holds
     * it and onStop otherwise. Remembered slots follow first to last, each target dropped from the
     * abandon set before onDestroy. Neither list is cleared here.
     */
    public void dispatchRememberObservers() {
        ObjectArrayList objectArrayList = (ObjectArrayList) this.rememberedObjects;
        ObjectArrayList objectArrayList2 = (ObjectArrayList) this.forgottenObjects;
        Set set = (Set) this.abandonSet;
        if (set != null) {
            // scratchPath is the set recordScopeUse consults to keep slots out of the forgotten
            // list; it is dropped before any callback runs.
            this.scratchPath = null;
            if (objectArrayList2.size != 0) {
                Trace.beginSection("Compose:onForgotten");
                try {
                    ObjectSet objectSet = (ObjectSet) this.forgottenTracker;
                    // Counting down means entries A, B, C are called in the order C, B, A.
                    int i = objectArrayList2.size - 1;
                    while (-1 < i) {
                        Object obj = objectArrayList2.elements[i];
                        try {
                            if (obj instanceof Slot2) {
                                LifecycleObserver recomposeScopeImpl = ((Slot2) obj).target;
                                LifecycleObserver recomposeScopeImpl2 = recomposeScopeImpl;
                                set.remove(recomposeScopeImpl);
                                recomposeScopeImpl2.onResume();
                            }
                            if (obj instanceof LifecycleCallback) {
                                if (objectSet == null || !objectSet.contains(obj)) {
                                    ((LifecycleCallback) obj).onStop();
                                } else {
                                    ((LifecycleCallback) obj).onStart();
                                }
                            }
                            Unit unit = Unit.INSTANCE;
                            i--;
                        } catch (Throwable th) {
                            // A throwing callback is tagged with its entry when an error context
                            // exists and then rethrown, so the rest of the list is skipped while
                            // finally still ends the trace section.
                            CompositionErrorContext compositionConfiguration = (CompositionErrorContext) this.rememberObserver;
                            if (compositionConfiguration != null) {
                                compositionConfiguration.attachComposeStackTrace(th, obj);
                            }
                            throw th;
                        }
                    }
                    Unit unit2 = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
            if (objectArrayList.size != 0) {
                Trace.beginSection("Compose:onRemembered");
                try {
                    Set set2 = (Set) this.abandonSet;
                    if (set2 != null) {
                        Object[] elements = objectArrayList.elements;
                        int i2 = objectArrayList.size;
                        int i3 = 0;
                        while (i3 < i2) {
                            Slot2 slot2 = (Slot2) elements[i3];
                            LifecycleObserver recomposeScopeImpl3 = slot2.target;
                            LifecycleObserver recomposeScopeImpl4 = recomposeScopeImpl3;
                            set2.remove(recomposeScopeImpl3);
                            try {
                                recomposeScopeImpl4.onDestroy();
                                Unit unit3 = Unit.INSTANCE;
                                i3++;
                            } catch (Throwable th2) {
                                CompositionErrorContext compositionConfiguration = (CompositionErrorContext) this.rememberObserver;
                                if (compositionConfiguration != null) {
                                    compositionConfiguration.attachComposeStackTrace(th2, slot2);
                                }
                                throw th2;
                            }
                        }
                    }
                    Unit unit4 = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Draws corner edge i through its corner matrix into the scratch path, then intersects path
     * with it in place, so the caller's path is replaced by the overlap. The result is true
     * exactly when the overlap's bounding box has positive width and height.
     */
    public boolean sideIntersects(Path path, int i) {
        Path path2 = (Path) this.scratchPath;
        path2.reset();
        ((ShapeEdge[]) this.abandonSet)[i].appendTo(((Matrix[]) this.rememberObserver)[i], path2);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        path2.computeBounds(rectF, true);
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    /**
     * reset2 nulls both the abandon set and the error context, so the two assignments must come
     * after it.
     */
    public void initialize(Set set, CompositionErrorContext compositionConfiguration) {
        reset2();
        this.abandonSet = set;
        this.rememberObserver = compositionConfiguration;
    }

    /**
     * Effects run in insertion order and the queue is emptied afterwards; if one throws, clear is
     * never reached and every effect, including those already run, stays queued.
     */
    public void dispatchSideEffects() {
        ObjectArrayList objectArrayList = (ObjectArrayList) this.sideEffects;
        if (objectArrayList.size != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] elements = objectArrayList.elements;
                int i = objectArrayList.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((Function0) elements[i2]).invoke();
                }
                objectArrayList.clear();
                Unit unit = Unit.INSTANCE;
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Rebuilds path as the outline of rectF with four corners and four sides. Each corner takes
     * its treatment from shapeAppearanceModel and its size from the model or, when cornerSizes is
     * non-null, from cornerSizes[i] wrapped in FractionalThreshold; f goes to every corner
     * treatment. When listener8 is given, each corner and side also gets a drawer stored on its
     * ButtonShapeDrawable.
     */
    public void buildPaths(ShapeAppearanceModel shapeAppearanceModel, float[] cornerSizes, float f, RectF rectF, Listener8 listener8, Path path) {
        Matrix[] edgeTransforms = (Matrix[]) this.rememberedObjects;
        float[] points = (float[]) this.forgottenTracker;
        ShapeEdge[] cornerEdges = (ShapeEdge[]) this.abandonSet;
        Matrix[] cornerTransforms = (Matrix[]) this.rememberObserver;
        path.rewind();
        Path path2 = (Path) this.currentObservers;
        path2.rewind();
        Path path3 = (Path) this.forgottenObjects;
        path3.rewind();
        // path3 holds the bare rectangle, which is later subtracted from a side that overlaps a
        // corner.
        path3.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            PointF pointF = (PointF) this.invalidationTracker;
            // When cornerSizes is given it must hold at least four values, one for each corner
            // index.
            RectMeasure cornerSize = cornerSizes == null ? i != 1 ? i != 2 ? i != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize : new FractionalThreshold(cornerSizes[i]);
            Flags cornerTreatment = i != 1 ? i != 2 ? i != 3 ? shapeAppearanceModel.topRightCorner : shapeAppearanceModel.topLeftCorner : shapeAppearanceModel.bottomLeftCorner : shapeAppearanceModel.bottomRightCorner;
            ShapeEdge shapeEdge = cornerEdges[i];
            cornerTreatment.getClass();
            cornerTreatment.apply(shapeEdge, f, cornerSize.computeThreshold(rectF));
            float f2 = 90;
            // Rotation is 90 times (i+1) mod 4, which gives 90, 180, 270 and 0 degrees for corners
            // 0 to 3.
            float f3 = (float) (f2 * ((i + 1) % 4));
            cornerTransforms[i].reset();
            if (i == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (i != 2) {
                if (i != 3) {
                    pointF.set(rectF.right, rectF.top);
                } else {
                    pointF.set(rectF.left, rectF.top);
                }
            } else {
                pointF.set(rectF.left, rectF.bottom);
            }
            // preRotate makes the rotation apply to a point before the translation to the
            // rectangle corner; the side matrix for the same index uses that rotation but starts
            // at the corner edge's mapped start point.
            cornerTransforms[i].setTranslate(pointF.x, pointF.y);
            cornerTransforms[i].preRotate(f3);
            ShapeEdge shapeEdge2 = cornerEdges[i];
            points[0] = shapeEdge2.startX;
            points[1] = shapeEdge2.startY;
            cornerTransforms[i].mapPoints(points);
            edgeTransforms[i].reset();
            edgeTransforms[i].setTranslate(points[0], points[1]);
            edgeTransforms[i].preRotate(f3);
        }
        // Second pass, run once all matrices exist: a line leads to each corner's mapped (0,
        // centerY), with a moveTo for corner 0, and the side toward the next corner follows, where
        // corner 3 wraps to corner 0 through i4.
        for (int i2 = 0; i2 < 4; i2++) {
            ShapeEdge shapeEdge3 = cornerEdges[i2];
            shapeEdge3.getClass();
            points[0] = 0.0f;
            points[1] = shapeEdge3.centerY;
            cornerTransforms[i2].mapPoints(points);
            if (i2 == 0) {
                path.moveTo(points[0], points[1]);
            } else {
                path.lineTo(points[0], points[1]);
            }
            cornerEdges[i2].appendTo(cornerTransforms[i2], path);
            if (listener8 != null) {
                ShapeEdge shapeEdge4 = cornerEdges[i2];
                Matrix matrix = cornerTransforms[i2];
                ButtonShapeDrawable buttonShapeDrawable = (ButtonShapeDrawable) listener8.drawable;
                // Corner drawers clear bits 0 to 3 and side drawers clear bits 4 to 7. Each drawer
                // gets a new ArrayList of the curves and a new Matrix, so later rewrites of these
                // buffers leave it unchanged.
                buttonShapeDrawable.invalidated.set(i2, false);
                MatrixDrawer[] startDrawers = buttonShapeDrawable.startDrawers;
                shapeEdge4.getClass();
                shapeEdge4.applyOperations(shapeEdge4.operations);
                startDrawers[i2] = new CompositeDrawable2(new ArrayList(shapeEdge4.curves), new Matrix(matrix));
            }

            ShapeEdge shapeEdge5 = (ShapeEdge) this.sideEffects;
            int i4 = (i2 + 1) % 4;
            ShapeEdge shapeEdge6 = cornerEdges[i2];
            points[0] = shapeEdge6.startX;
            points[1] = shapeEdge6.startY;
            cornerTransforms[i2].mapPoints(points);
            float[] nextPoints = (float[]) this.scratchFloats;
            ShapeEdge shapeEdge7 = cornerEdges[i4];
            shapeEdge7.getClass();
            nextPoints[0] = 0.0f;
            nextPoints[1] = shapeEdge7.centerY;
            cornerTransforms[i4].mapPoints(nextPoints);
            float f4 = points[0];
            float f5 = nextPoints[0];
            float f6 = points[1];
            float f7 = nextPoints[1];
            // Side length is the distance from this corner's mapped start to the next corner's
            // mapped (0, centerY), minus 0.001 and never below zero: points (100, 0) and (100,
            // 100) give 99.999, and two identical points give 0.
            float min = Math.max(((float) Math.hypot((double) (f4 - f5), (double) (f6 - f7))) - 0.001f, 0.0f);
            ShapeEdge shapeEdge8 = cornerEdges[i2];
            points[0] = shapeEdge8.startX;
            points[1] = shapeEdge8.startY;
            cornerTransforms[i2].mapPoints(points);
            if (i2 == 1 || i2 == 3) {
                Math.abs(rectF.centerX() - points[0]);
            } else {
                Math.abs(rectF.centerY() - points[1]);
            }
            shapeEdge5.setArc(0.0f, 270.0f, 0.0f);
            (i2 != 1 ? i2 != 2 ? i2 != 3 ? shapeAppearanceModel.bottomEdge : shapeAppearanceModel.topEdge : shapeAppearanceModel.rightEdge : shapeAppearanceModel.leftEdge).getClass();
            shapeEdge5.setLength(min, 0.0f);
            Path path4 = (Path) this.cornerPath;
            path4.reset();
            shapeEdge5.appendTo(edgeTransforms[i2], path4);
            // A side overlapping corner i2 or the next corner is drawn into path2 as its own
            // subpath starting at its mapped (0, centerY); any other side continues the main
            // outline.
            if (sideIntersects(path4, i2) || sideIntersects(path4, i4)) {
                path4.op(path4, path3, Path.Op.DIFFERENCE);
                points[0] = 0.0f;
                points[1] = shapeEdge5.centerY;
                edgeTransforms[i2].mapPoints(points);
                path2.moveTo(points[0], points[1]);
                shapeEdge5.appendTo(edgeTransforms[i2], path2);
            } else {
                shapeEdge5.appendTo(edgeTransforms[i2], path);
            }
            if (listener8 != null) {
                Matrix matrix2 = edgeTransforms[i2];
                ButtonShapeDrawable buttonShapeDrawable2 = (ButtonShapeDrawable) listener8.drawable;
                buttonShapeDrawable2.invalidated.set(i2 + 4, false);
                MatrixDrawer[] endDrawers = buttonShapeDrawable2.endDrawers;
                shapeEdge5.applyOperations(shapeEdge5.operations);
                endDrawers[i2] = new CompositeDrawable2(new ArrayList(shapeEdge5.curves), new Matrix(matrix2));
            }
        }
        // Both paths are closed, and the separately drawn sides are merged into path only if there
        // were any.
        path.close();
        path2.close();
        if (!path2.isEmpty()) {
            path.op(path2, Path.Op.UNION);
        }
    }

    /**
     * A slot pending in invalidationTracker is dropped from it, then from currentObservers, else
     * from rememberedObjects, else from a nested ScopeNode child list, and its target joins the
     * abandon set when one exists. Any other slot is queued as forgotten unless the set in
     * scratchPath contains it.
     */
    public void recordScopeUse(Slot2 slot2) {
        ObjectArrayList objectArrayList = (ObjectArrayList) this.rememberedObjects;
        if (((ObjectSet) this.invalidationTracker).contains(slot2)) {
            ((ObjectSet) this.invalidationTracker).remove(slot2);
            if (!((ObjectArrayList) this.currentObservers).remove(slot2) && !objectArrayList.remove(slot2)) {
                hasReadersIn(slot2, objectArrayList);
            }
            Set set = (Set) this.abandonSet;
            if (set != null) {
                LifecycleObserver recomposeScopeImpl = slot2.target;
                set.add(recomposeScopeImpl);
                return;
            }
            return;
        }
        ObjectSet objectSet = (ObjectSet) this.scratchPath;
        if (objectSet == null || !objectSet.contains(slot2)) {
            ((ObjectArrayList) this.forgottenObjects).add(slot2);
        }
    }

    /**
     * The three lists and the tracker are cleared in place rather than replaced, and
     * currentObservers is pointed back at the remembered list.
     */
    public void reset2() {
        this.abandonSet = null;
        this.rememberObserver = null;
        ObjectArrayList objectArrayList = (ObjectArrayList) this.rememberedObjects;
        objectArrayList.clear();
        ObjectSet objectSet = (ObjectSet) this.invalidationTracker;
        objectSet.clear();
        this.currentObservers = objectArrayList;
        ((ObjectArrayList) this.forgottenObjects).clear();
        ((ObjectArrayList) this.sideEffects).clear();
        this.forgottenTracker = null;
        this.scratchFloats = null;
        this.cornerPath = null;
    }

    /**
     * Each observer is removed through the iterator before its onCreate runs, so if one throws,
     * only the observers not yet reached stay in the set.
     */
    public void abandonAll() {
        Set set = (Set) this.abandonSet;
        if (set != null) {
            if (!set.isEmpty()) {
                Trace.beginSection("Compose:abandons");
                try {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        LifecycleObserver recomposeScopeImpl = (LifecycleObserver) it.next();
                        it.remove();
                        recomposeScopeImpl.onCreate();
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    public CompositionImpl(Context context, ClientConfig2 clientConfig2, MapLayerController mapRenderController, MapUiController mapUiController, MapMarkerManager mapMarkerManager, Clock2 clock2, LocationController locationController, RecordingState recordingState, MapToolHandler mapToolHandler, StateFlowHolder stateFlowHolder, MapPresenter mapPresenter) {
        // getClass acts as a null check on six of the arguments; context, clientConfig2, clock2,
        // recordingState and mapPresenter are stored without one.
        mapRenderController.getClass();
        mapUiController.getClass();
        mapMarkerManager.getClass();
        locationController.getClass();
        mapToolHandler.getClass();
        stateFlowHolder.getClass();
        this.abandonSet = context;
        this.rememberObserver = clientConfig2;
        this.rememberedObjects = mapRenderController;
        this.invalidationTracker = mapUiController;
        this.currentObservers = mapMarkerManager;
        this.forgottenObjects = clock2;
        this.sideEffects = locationController;
        this.forgottenTracker = recordingState;
        this.scratchFloats = mapToolHandler;
        this.cornerPath = stateFlowHolder;
        this.scratchPath = mapPresenter;
    }

    /**
     * Leaves every field null.
     */
    public CompositionImpl() {}
}
