package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags defined so far; a flag read loads this registry before the flag's holder.
 */
public final class ConfigRegistry {
    public static final List entries = Collections.synchronizedList(new ArrayList());
}
