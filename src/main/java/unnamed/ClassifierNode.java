/*
 * A node in a linked tree of classifiers: it links to its parent and to a next node, holds a child
 * list, and holds one ItemList for each entry that ModuleRegistry.getAll() yields when the node is
 * built. The classifier has to be set before equals or hashCode is called, because both go through
 * getClassifier, which fails when the field is still null. equals compares every field, but
 * hashCode mixes only depth, classifier and children, so equal nodes still hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassifierNode {
    public ClassifierNode parent;
    public ClassifierNode next;
    public NodeScorer scorer;
    public Preconditions3 classifier;
    public int depth;
    public final ArrayList children;
    public final ArrayList items;

    public ClassifierNode(int i) {
        Iterable s;
        this.depth = i;
        this.children = new ArrayList(0);
        ModuleRegistry.INSTANCE.getClass();
        s = ModuleRegistry.getAll();
        // The list is presized from the registry's size, with 10 passed to
        // CollectionSizer.sizeOrDefault as the fallback capacity.
        ArrayList arrayList = new ArrayList(CollectionSizer.sizeOrDefault(s, 10));
        for (Object o : s) {
            ((NoOpMarker) o).getClass();
            ItemList itemList = new ItemList();
            arrayList.add(itemList);
        }
        this.items = arrayList;
    }

    public final Preconditions3 getClassifier() {
        final Preconditions3 classifier = this.classifier;
        // A node whose classifier was never assigned cannot be compared or hashed.
        if (classifier == null) {
            ObjectEquality.throwUninitializedProperty("classifier");
            throw null;
        }
        return classifier;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            Class<?> forName;
            if (o != null) {
                forName = o.getClass();
            } else {
                forName = null;
            }
            // A null argument yields a null class here, so equals(null) returns false without a
            // cast.
            if (!ClassifierNode.class.equals(forName)) {
                return false;
            }
            final ClassifierNode node = (ClassifierNode) o;
            // parent, next and children are compared by their own equals, so one comparison can
            // walk whole chains of linked nodes.
            if (this.depth != node.depth || !this.getClassifier().equals(node.getClassifier()) || !ObjectEquality.nullSafeEquals(this.children, node.children) || !ObjectEquality.nullSafeEquals(this.next, node.next) || !ObjectEquality.nullSafeEquals(this.parent, node.parent) || !ObjectEquality.nullSafeEquals(this.scorer, node.scorer) || !ObjectEquality.nullSafeEquals(this.items, node.items)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Worked example: depth 2 gives 62, then (classifierHash + 62) * 31, plus the children
        // list's hash.
        int result = this.depth * 31;
        int result2 = (this.getClassifier().hashCode() + result) * 31;
        return this.children.hashCode() + result2;
    }
}
