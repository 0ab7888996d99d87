package unnamed;

import java.util.List;

public interface ElementCollection extends List {
    /**
     * Both a List itself and a source of a separate List via getElements.
     */
    List getElements();
}
