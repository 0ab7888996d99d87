package unnamed;

/**
 * A node of the drag-and-drop tree. During a session it hands each event on to the child target
 * the drag is over: entered, moved and exited follow the pointer, and the drop goes to the child
 * that has it. The root (the one a DragListener holds) has no target of its own.
 */
public class DragTarget extends BaseNode {
    /** Size of the node, width bits high and height bits low. */
    public long size;
    /** The target taking part in the current session, null outside one. */
    public DragTarget parentTarget;
    /** The child target the drag is currently over. */
    public DragTarget child;
    /** Whether this node accepted the current session. */
    public boolean active;

    /** A session started: this node takes part in it until it ends. */
    public void onStarted() {
        active = true;
        parentTarget = this;
    }

    public void onEntered() {
        DragTarget target = child;
        if (target != null) {
            target.onEntered();
        }
    }

    public void onMoved(TypedWrapper event) {
        DragTarget target = child;
        if (target != null) {
            target.onMoved(event);
        }
    }

    /** The drag left this node: the child it was over is left too. */
    public void onExited() {
        DragTarget target = child;
        if (target != null) {
            target.onExited();
        }
        child = null;
    }

    /** True when the child the drag is over took the drop. */
    public boolean onDrop() {
        DragTarget target = child;
        return target != null && target.active && target.onDrop();
    }
}
