package unnamed;

import java.util.LinkedHashSet;

/**
 * Node that sits in a SocketConnection's set of children and asks that connection's
 * ChoiceDispatcher to update when the node detaches or its dirty flag changes.
 */
public abstract class GraphNode {
   public Hashing source;
   public boolean dirty;
   public SocketConnection graph;

   public abstract void onInvalidate();

   public void onEvent(BackEventCompat event) {
      event.getClass();
   }

   public void onAttached(BackEventCompat parent) {
   }

   public void onReleased() {
   }

   public final void detach() {
      SocketConnection graph = this.graph;
      // Nothing happens unless the node is attached and was actually in the children set, so a
      // repeated detach has no effect.
      if (graph != null && ((LinkedHashSet) graph.children).remove(this)) {
         ChoiceDispatcher dispatcher = (ChoiceDispatcher) graph.state;
         if (this.equals(dispatcher.pending)) {
            // onReleased runs only when the dispatcher's count is -1 at the moment this pending
            // node is removed.
            if (dispatcher.count == -1) {
               this.onReleased();
            }

            dispatcher.pending = null;
            dispatcher.count = 0;
            dispatcher.current = null;
         }

         dispatcher.inputsFirst.remove(this);
         dispatcher.inputsSecond.remove(this);
         this.graph = null;
         // Update runs last, after the node has left both input lists and been unlinked.
         dispatcher.update();
      }
   }

   public final void setDirty(boolean dirty) {
      // Equal values return early, so only a real change triggers an update.
      if (this.dirty != dirty) {
         this.dirty = dirty;
         SocketConnection graph = this.graph;
         if (graph != null) {
            ((ChoiceDispatcher) graph.state).update();
         }

      }
   }
}
