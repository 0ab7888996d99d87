/*
 * Abstract base that holds a handler name and a TypeConfig, leaving subclasses to report a type
 * name, build a reader from a ConnectionFailedAdapter and transform a list of entries.
 */
package unnamed;

import java.util.List;

public abstract class AbstractTypeHandler {
    public final TypeConfig config;
    public final String name;

    public AbstractTypeHandler(String typeName, TypeConfig typeId) {
        this.name = typeName;
        this.config = typeId;
    }

    public abstract String getTypeName();

    public abstract IteratorProvider createReader(ConnectionFailedAdapter data);

    public abstract List transformValues(TypedWrapper state, List entries);
}
