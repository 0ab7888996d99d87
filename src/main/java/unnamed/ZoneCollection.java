package unnamed;

import java.util.List;

/**
 * The objects a realm query found, read as a list; count is the number the engine holds now.
 */
public interface ZoneCollection<E> extends List<E> {
    int count();
}
