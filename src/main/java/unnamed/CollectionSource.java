/*
 * Declares lookups keyed by a QualifiedName: copying matches into a list, testing presence, and
 * selecting through a filter function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface CollectionSource {
    void addTo(QualifiedName name, ArrayList list);

    boolean contains(QualifiedName name);

    Collection select(QualifiedName name, Function1 filter);
}
