/*
 * An item that also exposes a value through getValue.
 */
package unnamed;

public interface ValueItem extends Item {
    public Object getValue();
}
