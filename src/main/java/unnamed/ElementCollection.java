package unnamed;

import java.util.List;

/** A list of elements that ElementListIterator walks by index. */
public interface ElementCollection<E> extends List<E> {
}
