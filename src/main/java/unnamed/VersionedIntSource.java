/*
 * A Slot2 built from a LifecycleObserver source and an int default, adding no members beyond its
 * constructor.
 */
package unnamed;

public final class VersionedIntSource extends Slot2 {
    public VersionedIntSource(LifecycleObserver source, int defaultValue) {
        super(source, defaultValue);
    }
}
