/*
 * Exposes the constant DEFAULT_VALUE, set to 0 when the class is initialized.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class Defaults4 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
}
