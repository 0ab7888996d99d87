/*
 * Keeps the group's header parameters. It also keeps, in list order, the depths of matching nodes
 * whose depth is among the selected categories; repeated depths are kept.
 */
package unnamed;

import java.util.List;

public final class FilteredSelection {
   public final ConfigBuilder2 header;
   public final androidx.collection.MutableIntList items;

   public FilteredSelection(NodeTree skillGroup, androidx.collection.IntSet selectedCategories) {
      this.header = skillGroup.params;
      List matching = NodeTree.collectMatching$default(4, skillGroup);
      // Sized for every match, which is the upper bound on what the filter keeps.
      this.items = new androidx.collection.MutableIntList(matching.size());
      int size = matching.size();

      for (int i = 0; i < size; i++) {
         NodeTree node = (NodeTree)matching.get(i);
         if (selectedCategories.contains(node.depth)) {
            this.items.add(node.depth);
         }
      }
   }
}
