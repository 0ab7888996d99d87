package unnamed;

import java.util.Map;

/**
 * Qualifiers given in advance for some positions of a Java type (a member whose enhancement is
 * known beforehand), keyed by the position's index; they win over what the annotations say.
 */
public final class StartupConfig {
    public final Map map;

    public StartupConfig(Map map) {
        this.map = map;
    }
}
