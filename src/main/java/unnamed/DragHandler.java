package unnamed;

/**
 * A draggable state (the DraggableState role): drag runs the drag block, in continuation-passing
 * form, while no other drag runs; ViewStateHolder2 does it under its mutator mutex at user-input
 * priority.
 */
public interface DragHandler {
    Object drag(DragAction block, DragStep continuation);
}
