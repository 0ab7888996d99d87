/*
 * Exposes a list of items, a header and a loading flag.
 */
package unnamed;

import java.util.List;

public interface ListHolder2 extends Annotated, TypeRef {

    public abstract List getItems();

    public abstract HeaderInfo getHeader();

    public abstract boolean isLoading();
}
