package unnamed;

import java.util.List;

/** Something that holds a list of items. */
public interface ListSource {
    List getItems();
}
