package unnamed;

import java.util.List;

/**
 * An element that carries annotations.
 */
public interface Annotated {
    /** The element's annotations, in declaration order. */
    List getAnnotations();
}
