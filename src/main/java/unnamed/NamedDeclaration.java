package unnamed;

import java.util.Collections;
import java.util.List;

/** A declaration the declaration renderer can name. */
public interface NamedDeclaration {
    Identifier getName();

    /** The annotations written on the declaration, rendered as they are. */
    default List annotations() {
        return Collections.emptyList();
    }
}
