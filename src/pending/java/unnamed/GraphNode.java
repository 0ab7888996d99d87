package unnamed;

import java.util.LinkedHashSet;

public abstract class GraphNode {
   public NodeSource source;
   public boolean dirty;
   public OwnerDescriptor graph;

   public abstract void onInvalidate();

   public void onEvent(GraphEvent event) {
      event.getClass();
   }

   public void onAttached(GraphEvent parent) {
   }

   public void onReleased() {
   }

   public final void detach() {
      OwnerDescriptor graph = this.graph;
      if (graph != null && ((LinkedHashSet) graph.children).remove(this)) {
         ChoiceDispatcher dispatcher = (ChoiceDispatcher) graph.dispatcher;
         if (this.equals(dispatcher.pending)) {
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
         dispatcher.update();
      }
   }

   public final void setDirty(boolean dirty) {
      if (this.dirty != dirty) {
         this.dirty = dirty;
         OwnerDescriptor graph = this.graph;
         if (graph != null) {
            ((ChoiceDispatcher) graph.dispatcher).update();
         }

      }
   }
}
