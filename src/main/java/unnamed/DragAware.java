package unnamed;

/**
 * Marks the owner of a view's drag-and-drop session (the view's OnDragListener), which the node
 * tree reaches through its DragAndDropOwner to see which targets are still pending.
 */
public interface DragAware {
}
