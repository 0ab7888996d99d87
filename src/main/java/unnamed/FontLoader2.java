/*
 * A ScopeFactory subclass that adds nothing and always passes 0 upward.
 */
package unnamed;

public final class FontLoader2 extends ScopeFactory {
    public FontLoader2() {
        super(0);
    }
}
