/*
 * Single-method factory producing a TypeAdapter from a ClientConfig and SessionOptions.
 */
package unnamed;

public interface SessionFactory {
    public TypeAdapter create(ClientConfig config, SessionOptions options);
}
