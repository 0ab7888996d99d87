package unnamed;

import java.util.List;

public interface ElementList extends List {
    /**
     * Both a List itself and a source of a separate List via getElements.
     */
    List getElements();
}
