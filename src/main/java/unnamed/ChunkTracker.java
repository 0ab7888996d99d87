package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hit paths of the pointers: a tree of the pointer input nodes each pointer hit, outermost
 * first, paths that start alike sharing their nodes. track sends an event's changes down the tree
 * in the Initial, Main and Final passes; each node sees only the changes of its own pointers, in
 * its own coordinates. A pointer leaves the tree once it is up.
 */
public final class ChunkTracker {
    public final LayoutNode5 rootCoordinates;
    public final Hit root = new Hit(null);

    public ChunkTracker(LayoutNode5 rootCoordinates) {
        this.rootCoordinates = rootCoordinates;
    }

    /**
     * Adds the path of nodes in result (outermost first) for pointer id. With prune, the pointer is
     * taken off every node that is not on this path.
     */
    public final void write(long id, HitTestResult result, boolean prune) {
        Hit parent = this.root;
        boolean merging = true;
        for (int i = 0; i < result.values.size; i++) {
            ModifierNode node = (ModifierNode) result.values.elements[i];
            Hit hit = merging ? parent.childFor(node) : null;
            if (hit == null) {
                merging = false;
                hit = new Hit(node);
                parent.children.add(hit);
            }
            if (!hit.pointerIds.contains(id)) {
                hit.pointerIds.add(id);
            }
            parent = hit;
        }
        if (prune) {
            this.root.removePointer(id, result.values);
        }
    }

    /**
     * Sends the changes of event (its primary, a list of DelaySpec) to the nodes their pointers hit;
     * true when any node got them. Hover enter and exit are not tracked, so isInBounds changes
     * nothing here.
     */
    public final boolean track(MultiRoleHolder event, boolean isInBounds) {
        List changes = (List) event.primary;
        if (!this.root.buildCache(changes, this.rootCoordinates, event)) {
            return false;
        }
        boolean dispatched = this.root.dispatchMain();
        return this.root.dispatchFinal(true) || dispatched;
    }

    /** One node of the tree (the root has no node): a pointer input node and the pointers on it. */
    public static final class Hit {
        public final ModifierNode node;
        public final ArrayList<Long> pointerIds = new ArrayList<>();
        public final ArrayList<Hit> children = new ArrayList<>();
        /** This node's copies of the changes, and the changes they copy (same index). */
        private final ArrayList<DelaySpec> relevant = new ArrayList<>();
        private final ArrayList<DelaySpec> sources = new ArrayList<>();
        private LayoutNode5 coordinates;
        private MotionEventState event;

        Hit(ModifierNode node) {
            this.node = node;
        }

        Hit childFor(ModifierNode node) {
            for (Hit child : this.children) {
                if (child.node == node) {
                    return child;
                }
            }
            return null;
        }

        void removePointer(long id, ObjectArrayList path) {
            for (Hit child : this.children) {
                if (!path.contains(child.node)) {
                    child.pointerIds.remove(id);
                }
                child.removePointer(id, path);
            }
        }

        /**
         * Takes the changes of this node's pointers into its coordinates; whether anything changed
         * that this node or one below it must be told of.
         */
        boolean buildCache(List changes, LayoutNode5 parentCoordinates, MultiRoleHolder internalEvent) {
            boolean changed = false;
            for (Hit child : this.children) {
                changed = child.buildCache(changes, parentCoordinates, internalEvent) || changed;
            }
            if (this.node == null) {
                return changed;
            }
            if (!this.node.isAttached) {
                return true;
            }
            this.relevant.clear();
            this.sources.clear();
            this.coordinates = BoundsCalculator.requireCoordinator(this.node, 16);
            for (int i = 0; i < changes.size(); i++) {
                DelaySpec c = (DelaySpec) changes.get(i);
                if (this.pointerIds.contains(c.id)) {
                    this.sources.add(c);
                    this.relevant.add(new DelaySpec(c.id, c.uptimeMillis, this.coordinates.mapFrom(parentCoordinates, c.position),
                            c.hasEnd, c.scale, c.previousUptimeMillis, this.coordinates.mapFrom(parentCoordinates, c.previousPosition),
                            c.hasStart, c.isConsumed(), c.kind, c.scrollDelta, c.scaleGestureFactor, c.panGestureOffset));
                }
            }
            if (this.relevant.isEmpty()) {
                this.pointerIds.clear();
                this.children.clear();
                return true;
            }
            MotionEventState previous = this.event;
            this.event = new MotionEventState(new ArrayList<>(this.relevant), internalEvent);
            // A move that moves nothing here (the same event sent again) is not sent on.
            return changed || this.event.getType() != 3 || previous == null || moved(previous);
        }

        private boolean moved(MotionEventState previous) {
            List<DelaySpec> before = previous.getChanges();
            if (before.size() != this.relevant.size()) {
                return true;
            }
            for (int i = 0; i < before.size(); i++) {
                if (before.get(i).position != this.relevant.get(i).position) {
                    return true;
                }
            }
            return false;
        }

        /** The Initial pass down to the deepest node, then the Main pass back up. */
        boolean dispatchMain() {
            if (this.node == null) {
                boolean dispatched = false;
                for (Hit child : this.children) {
                    dispatched = child.dispatchMain() || dispatched;
                }
                return dispatched;
            }
            if (this.relevant.isEmpty() || !this.node.isAttached) {
                return false;
            }
            send(EventPass.Initial);
            if (this.node.isAttached) {
                for (Hit child : this.children) {
                    child.dispatchMain();
                }
            }
            if (this.node.isAttached) {
                send(EventPass.Main);
            }
            return true;
        }

        /**
         * The Final pass down (sent only where allowed: below a node that got it); then pointers
         * that are up leave and the copies are dropped.
         */
        boolean dispatchFinal(boolean allowed) {
            boolean dispatched = allowed && this.node != null && !this.relevant.isEmpty() && this.node.isAttached;
            if (dispatched) {
                send(EventPass.Final);
            }
            boolean down = allowed && (this.node == null || dispatched && this.node.isAttached);
            for (Hit child : this.children) {
                dispatched = child.dispatchFinal(down) || dispatched;
            }
            for (int i = this.children.size() - 1; i >= 0; i--) {
                if (this.children.get(i).pointerIds.isEmpty()) {
                    this.children.remove(i);
                }
            }
            for (DelaySpec change : this.relevant) {
                if (!change.hasEnd) {
                    this.pointerIds.remove(change.id);
                }
            }
            this.relevant.clear();
            this.sources.clear();
            return dispatched;
        }

        /**
         * Sends this node's event in pass to every pointer input node in it (delegates included).
         * A change consumed before is consumed in the copy first, and one the node consumed is
         * consumed in the change it copies, so every node sees what the others consumed.
         */
        private void send(EventPass pass) {
            for (int i = 0; i < this.relevant.size(); i++) {
                if (this.sources.get(i).isConsumed()) {
                    this.relevant.get(i).consume();
                }
            }
            dispatch(this.node, this.event, pass, this.coordinates.getSize());
            for (int i = 0; i < this.relevant.size(); i++) {
                if (this.relevant.get(i).isConsumed()) {
                    this.sources.get(i).consume();
                }
            }
        }

        private static void dispatch(ModifierNode node, MotionEventState event, EventPass pass, long size) {
            if (node instanceof LifecycleCallbacks) {
                ((LifecycleCallbacks) node).onTransition(event, pass, size);
            } else if (node instanceof BaseState) {
                for (ModifierNode delegate = ((BaseState) node).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        dispatch(delegate, event, pass, size);
                    }
                }
            }
        }
    }
}
