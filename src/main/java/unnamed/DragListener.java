/*
 * Translates Android drag events into calls on one DragTarget and on a list of pending drag
 * targets. Each event is wrapped once, then its action picks the path: drag start traverses the
 * node tree to decide acceptance and notifies every pending target, while drag end traverses again
 * and clears the pending list. Only start and drop report a result; the other actions return
 * false.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener, DragAware {
    public final DragTarget dragTarget = new DragTarget();
    public final PendingList pendingDrags;
    public final ChannelHandle dispatcher;

    public DragListener(CameraBoundsAction bounds) {
        dragTarget.size = 0L;
        this.pendingDrags = new PendingList(0);
        this.dispatcher = new ChannelHandle(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        TypedWrapper wrapped = new TypedWrapper(event, (byte) 20);
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Ask the node tree whether the drag is accepted, then notify the pending targets.
                DragSessionState accepted = new DragSessionState();
                DragTraversal.traverse(dragTarget, new DispatchLambda2(wrapped, dragTarget, accepted));
                boolean result = accepted.mode;
                IndexedIterator iterator = new IndexedIterator(pendingDrags);
                while (iterator.hasNext()) {
                    ((DragTarget) iterator.next()).onStarted();
                }
                // The value returned for the started action tells Android whether this view
                // receives the remaining events of the drag.
                return result;
            }
            case DragEvent.ACTION_DRAG_LOCATION:
                dragTarget.onMoved(wrapped);
                return false;
            case DragEvent.ACTION_DROP:
                return dragTarget.onDrop();
            case DragEvent.ACTION_DRAG_ENDED:
                DragTraversal.traverse(dragTarget, new DispatchLambda2(wrapped, (byte) 10));
                // Clearing only after the end traversal leaves no stale targets for the next drag.
                pendingDrags.clear();
                return false;
            case DragEvent.ACTION_DRAG_ENTERED:
                dragTarget.onEntered();
                return false;
            case DragEvent.ACTION_DRAG_EXITED:
                dragTarget.onExited();
                return false;
            default:
                return false;
        }
    }
}
