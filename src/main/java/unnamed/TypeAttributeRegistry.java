package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each class of type attribute a fixed id (in order of first use), under which an attribute
 * set (Annotations2.items) keeps its attribute of that class.
 */
public final class TypeAttributeRegistry {
    /** Attribute class to its id. */
    public final ConcurrentHashMap idMap = new ConcurrentHashMap();
    private final AtomicInteger nextId = new AtomicInteger();

    /** The id of the attribute class, given on first use. */
    public final int idFor(Class attributeClass) {
        return (Integer) this.idMap.computeIfAbsent(attributeClass, key -> this.nextId.getAndIncrement());
    }
}
