/*
 * Produces a yes-or-no result from an old and a new Rect2.
 */
package unnamed;

public interface SameItemChecker {
    boolean compare(Rect2 oldRect, Rect2 newRect);
}
