/*
 * Mutable, serializable float box whose text form is its value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder3 implements Serializable {
    public float value;

    public FloatHolder3() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * The int argument is ignored.
     */
    public FloatHolder3(int i) {
    }
}
