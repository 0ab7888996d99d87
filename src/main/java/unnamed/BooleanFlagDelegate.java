package unnamed;

import java.util.ArrayList;

/**
 * The attributes of a decoded property accessor (getter or setter): its flags and the annotations
 * on it.
 */
public final class BooleanFlagDelegate {
    public int flags;
    public final ArrayList annotations = new ArrayList(0);

    public BooleanFlagDelegate(int flags) {
        this.flags = flags;
    }
}
