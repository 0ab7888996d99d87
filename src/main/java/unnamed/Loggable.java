/*
 * Keyed holder of a mutable name and an entries list that starts empty; every instance returns the
 * same static TypeKey made for the class.
 */
package unnamed;

import java.util.ArrayList;

public final class Loggable implements Keyed {
    public static final TypeKey LOGGER = new TypeKey(AdapterFactory.factory.forClass(Loggable.class));
    public final ArrayList entries = new ArrayList(0);
    public String name;

    @Override
    public final TypeKey getLogger() {
        return LOGGER;
    }
}
