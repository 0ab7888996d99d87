package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder of a serialization registry snapshot (KeyManagerRegistry): the key serializers (by key
 * class), key parsers (by type URL), parameters serializers (by parameters class) and parameters
 * parsers (by type URL). SerializerRegistry fills the maps and KeyManagerRegistry copies them.
 */
public final class HmacKeyBuilder {
    public Map keySerializers;
    public Map keyParsers;
    public Map parametersSerializers;
    public Map parametersParsers;

    public HmacKeyBuilder() {
    }

    /** Starts from copies of a snapshot's maps, so changing the builder leaves the snapshot as it was. */
    public HmacKeyBuilder(KeyManagerRegistry registry) {
        this.keySerializers = new HashMap(registry.keySerializers);
        this.keyParsers = new HashMap(registry.keyParsers);
        this.parametersSerializers = new HashMap(registry.parametersSerializers);
        this.parametersParsers = new HashMap(registry.parametersParsers);
    }
}
