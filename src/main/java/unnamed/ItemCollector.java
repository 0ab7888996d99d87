package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the values of the tree items a query visits, in visiting order (JTS ArrayListVisitor).
 */
public final class ItemCollector {
    public List items = new ArrayList();

    public void visitItem(Object item) {
        items.add(item);
    }
}
