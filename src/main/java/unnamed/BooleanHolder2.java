/*
 * A mutable, serializable box around one public boolean, whose toString prints "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder2 implements Serializable {

    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
