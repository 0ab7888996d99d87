/*
 * Mutable holder extending Preconditions3 with an item state plus visibility and enabled flags.
 */
package unnamed;

public final class ClickableItem extends Preconditions3 {
    public ItemState state;
    public boolean isVisible;
    public boolean isEnabled;
}
