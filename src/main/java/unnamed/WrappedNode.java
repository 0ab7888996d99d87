/*
 * Type adapter that can return an underlying adapter through unwrap.
 */
package unnamed;

public abstract class WrappedNode extends TypeAdapter {

    public abstract TypeAdapter unwrap();
}
