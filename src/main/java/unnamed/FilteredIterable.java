/*
 * Presents a view of a ReadContext that hides bindings whose decoder name the predicate rejects.
 * Lookups by name test the predicate before asking the source, while iteration and isEmpty test
 * each element's decoder and skip elements whose decoder is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredIterable implements ReadContext {
    public final ReadContext source;
    public final FunctionFactory predicate;

    public FilteredIterable(ReadContext source, FunctionFactory predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final boolean contains(QualifiedName qualifiedName) {
        // The predicate runs first, so the source is not queried for rejected names.
        return (Boolean) predicate.invoke(qualifiedName) && source.contains(qualifiedName);
    }

    // true when at least one element passes the predicate
    @Override
    public final boolean isEmpty() {
        Iterable iterable = source;
        // An empty Collection source gives false without calling the predicate.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                QualifiedName decoder = ((ComponentBindings) element).getDecoder();
                if (decoder == null || !(Boolean) predicate.invoke(decoder)) {
                    continue;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Filtering is done eagerly into a new list, so the returned iterator does not see later
        // changes to the source.
        final ArrayList arrayList = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final QualifiedName decoder = ((ComponentBindings) element).getDecoder();
            if (decoder != null && (Boolean) predicate.invoke(decoder)) {
                arrayList.add(element);
            }
        }
        return arrayList.iterator();
    }

    @Override
    public final ComponentBindings find(QualifiedName qualifiedName) {
        if ((Boolean) predicate.invoke(qualifiedName)) {
            return source.find(qualifiedName);
        }
        return null;
    }
}
