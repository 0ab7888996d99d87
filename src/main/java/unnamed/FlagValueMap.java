package unnamed;

import java.util.HashMap;

/**
 * The flag values of one loaded config, by flag name: Long, Boolean, Double, String or byte[].
 */
public final class FlagValueMap extends HashMap {
}
