package unnamed;

/**
 * A parsed JSON value: a scalar, an object (ReadOnlyMap) or an array.
 */
public abstract class JsonNode {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public static JsonElementSerializer serializer() {
            return JsonElementSerializer.INSTANCE;
        }
    }
}
