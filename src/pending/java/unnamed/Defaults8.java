/*
 * Sets DEFAULT_FLAGS to 0. When the class loads, it also builds a handler registry for the single
 * default key and copies its handler and iterator-handler maps into two new HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class Defaults8
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        HandlerRegistry2 registry = KeyMapBuilder.build(Collections.singleton(KeyDefaults.DEFAULT_KEY));
        HashMap handlers = new HashMap<>();
        HashMap iteratorHandlers = new HashMap<>();
        handlers.putAll(registry.handlers);
        iteratorHandlers.putAll(registry.iteratorHandlers);
    }
}
