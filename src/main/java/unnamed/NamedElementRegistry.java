/*
 * Keeps parallel lists of element names, descriptors, default lists and boolean flags, one entry
 * per registered name, with a set that rejects duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class NamedElementRegistry {
    public final String name;
    public final ArrayList names = new ArrayList();
    public final HashSet nameSet = new HashSet();
    public final ArrayList items = new ArrayList();
    public final ArrayList defaults = new ArrayList();
    public final ArrayList flags = new ArrayList();

    public NamedElementRegistry(String str) {
        this.name = str;
    }

    // Registers an element under a name that must be unique within the registry.
    public static void register(NamedElementRegistry registry, String elementName, SerialDescriptorLike descriptor) {
        // Set.add returns false for a name already present, so registering "id" twice throws
        // IllegalArgumentException before any list grows.
        if (!registry.nameSet.add(elementName)) {
            String message = StringBuilders.builderOf("Element with name '", elementName, "' is already registered in ").append(registry.name).toString();
            throw new IllegalArgumentException(message);
        }
        // These four adds keep names, items, defaults and flags the same length, so one index
        // refers to the same element in each.
        registry.names.add(elementName);
        registry.items.add(descriptor);
        registry.defaults.add(EmptyList.INSTANCE);
        registry.flags.add(Boolean.valueOf(false));
    }
}
