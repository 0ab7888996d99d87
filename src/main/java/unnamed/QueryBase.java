package unnamed;

import java.util.Comparator;

/**
 * A query the local store runs (QueryWrapper around a structured query): the target it is cached
 * under, which documents it matches, their order, the collection it reads and its limit (-1 none).
 */
public abstract class QueryBase {
    public abstract ParcelReader2 toTarget();

    public abstract boolean matches(Document document);

    public abstract Comparator getComparator();

    public abstract Path2 getPath();

    public abstract long getLimit();
}
