package unnamed;

import kotlin.reflect.KProperty;

/**
 * A property reference as the delegated-property code keeps it (one per delegated property).
 */
public interface PropertyRef extends KProperty {
}
