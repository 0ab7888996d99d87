/*
 * Callback interface told about LifecycleSource add and remove events.
 */
package unnamed;

public interface LifecycleEventListener
{
    public void onAdded(LifecycleSource source);

    public void onRemoved(LifecycleSource source);
}
