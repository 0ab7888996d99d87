/*
 * Abstract holder for an insertion-ordered map of extras. Equality, hash and text all come from
 * the map. Instances of different subclasses that hold equal entries therefore compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CreationExtras) && this.extras.equals(((CreationExtras) obj).extras)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
