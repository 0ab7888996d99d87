/*
 * Factory that makes an UntypedValueAdapter only when the requested type is exactly Object.class,
 * and returns null for every other type.
 */
package unnamed;

public final class ObjectAdapterFactory implements SessionFactory {

    public final int function;

    public ObjectAdapterFactory(int function) {
        this.function = function;
    }

    @Override
    public final TypeAdapter create(ClientConfig config, SessionOptions options) {
        return options.type == Object.class ? new UntypedValueAdapter(config, function) : null;
    }
}
