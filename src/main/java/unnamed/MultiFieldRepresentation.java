/*
 * Value-class representation holding a list of underlying property names paired with types. The
 * constructor keeps the given list itself and passes it to MapFactory.requireNonNull, and toString
 * prints it inside the class-style text.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldRepresentation extends ValueClassRepresentation {
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldRepresentation(ArrayList arrayList) {
        this.underlyingPropertyNamesToTypes = arrayList;
        MapFactory.requireNonNull(arrayList);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
