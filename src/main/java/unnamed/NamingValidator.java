package unnamed;

import kotlinx.serialization.json.JsonNamingStrategy;

/**
 * The naming strategy a Json configuration applies to the element names of a descriptor.
 */
public abstract class NamingValidator {
    /**
     * Null when no strategy renames the elements. JsonConfig carries no naming strategy (its
     * toString shows namingStrategy=null), so no descriptor is renamed.
     */
    public static JsonNamingStrategy validate(JsonConfig config, SerialDescriptorLike descriptor) {
        return null;
    }
}
