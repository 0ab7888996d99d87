/*
 * An abstract type that combines Map and Serializable and declares no members of its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public abstract class SerializableMapBase implements Serializable, Map {
}
