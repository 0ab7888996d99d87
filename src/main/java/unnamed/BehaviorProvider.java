/*
 * Exposes a CoordinatorBehavior from whatever type implements it.
 */
package unnamed;

public interface BehaviorProvider {

    CoordinatorBehavior getBehavior();
}
