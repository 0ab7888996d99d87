/*
 * Callbacks for drag start and stop and for sheet state changes; onStateChanged forwards to
 * onStateChangeEvent by default.
 */
package unnamed;

public interface StateListener {
   void onDragStart();

   void onDragStop();

   default void onStateChanged(Transition2 state) {
      this.onStateChangeEvent(state);
   }

   void onExpanded(Transition2 state);

   void onPartiallyExpanded(Transition2 state);

   void onStateChangeEvent(Transition2 state);
}
