/*
 * Adds one named query parameter to a request, using the runtime value's toString() and the stored
 * sensitivity flag.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueParam extends AppPaths {
    public final boolean isSensitive;
    public final String name;

    public NamedValueParam(String name, boolean isSensitive) {
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.isSensitive = isSensitive;
    }

    @Override
    public final void addPart(RequestBuilder requestAssembler, Object obj) {
        // A null value, or a null toString() result, adds no parameter at all.
        if (obj != null) {
            String obj2 = obj.toString();
            if (obj2 != null) {
                requestAssembler.addQueryParameter(this.name, obj2, this.isSensitive);
            }
        }
    }
}
