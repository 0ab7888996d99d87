/*
 * Holds a LifecycleObserver together with an int index, both fixed at construction.
 */
package unnamed;

public class Slot2 {

    public final LifecycleObserver target;

    public final int index;

    public Slot2(LifecycleObserver target, int index) {
        this.target = target;
        this.index = index;
    }

}
