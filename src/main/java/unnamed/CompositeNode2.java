/*
 * Matches an element against a chain of child matchers, one per level of a node and its ancestors,
 * and prints the chain joined with " > ". evaluate tests the last child against the starting node,
 * then each earlier child against the next parent up. reset clears every child before the
 * inherited state.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeNode2 extends CachingPredicate {
   public final ArrayList children = new ArrayList();
   /**
    * Priority starts at 2 and adds the priority of the child given to the constructor; e.g. a
    * child of priority 3 gives 5.
    */
   public int size = 2;

   public CompositeNode2(ItemMatcher child) {
      super(child);
      this.children.add(child);
      this.size += child.getPriority();
   }

   @Override
   public final int getPriority() {
      return this.size;
   }

   @Override
   public final void reset() {
      for (ItemMatcher child : (ArrayList<ItemMatcher>) this.children) {
         child.reset();
      }

      super.reset();
   }

   @Override
   public final boolean evaluate(Element element, ListItemNode rightMostNode) {
      // A starting node that is the element itself never matches.
      if (rightMostNode != element) {
         ArrayList children = this.children;
         // Match children from the last one outward, walking up the parents.
         for (int i = children.size() - 1; i >= 0; i--) {
            // Running out of ancestors before every child has matched fails the whole match.
            if (rightMostNode == null || !((ItemMatcher)children.get(i)).dispatch(element, rightMostNode)) {
               return false;
            }

            rightMostNode = rightMostNode.getParent();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      return TextUtils3.join(" > ", this.children);
   }
}
