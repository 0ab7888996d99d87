package unnamed;

import java.util.Iterator;

/**
 * A node's children, walked in order (a job's child jobs, a tree node's children).
 */
public interface ParentNode extends Iterable {
    @Override
    Iterator iterator();
}
