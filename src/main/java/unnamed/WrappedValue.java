/*
 * Named argument that also carries an arbitrary value, possibly null, alongside its identifier.
 */
package unnamed;

public final class WrappedValue extends NamedArgument {
    public final Object value;

    public WrappedValue(Identifier identifier, Object obj) {
        super(identifier);
        this.value = obj;
    }
}
