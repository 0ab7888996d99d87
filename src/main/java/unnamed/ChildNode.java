/*
 * Holds a value, a list of child values and an optional name. A named node also builds, in its
 * constructor, an unnamed companion node whose value and children are flagged copies, and stores
 * it in parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildNode {
   public final List children;
   public final String name;
   public final ChildNode parent;
   public final ConfigSnapshot2 value;

   public ChildNode(ConfigSnapshot2 value, List children, String name) {
      // children must not be null: getClass raises a NullPointerException before any field is set.
      children.getClass();
      this.value = value;
      this.children = children;
      this.name = name;
      ChildNode flaggedNode = null;
      // A named node also carries an unnamed copy whose value and children have their flags set
      if (name != null) {
         // Null values and null children stay null in the copy. Because the companion has no name
         // it builds no companion of its own, so the chain is one level deep.
         ConfigSnapshot2 flaggedValue = value != null ? value.copyWithFlagsSet() : null;
         ArrayList flaggedChildren = new ArrayList<>(CollectionMath.collectionSizeOrDefault(children, 10));

         for (ConfigSnapshot2 child : (List<ConfigSnapshot2>)children) {
            flaggedChildren.add(child != null ? child.copyWithFlagsSet() : null);
         }

         flaggedNode = new ChildNode(flaggedValue, flaggedChildren, null);
      }

      this.parent = flaggedNode;
   }

   public final ChildNode getParent() {
      return this.parent;
   }

   public final String getName() {
      return this.name;
   }

   public final List getChildren() {
      return this.children;
   }

   public final ConfigSnapshot2 getValue() {
      return this.value;
   }
}
